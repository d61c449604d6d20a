/*
 * The app's Flutter entry activity, with FlutterActivity's default behaviour unchanged.
 */
package dev.oio.xbangon;

import io.flutter.embedding.android.FlutterActivity;

public class MainActivity extends FlutterActivity {
}
