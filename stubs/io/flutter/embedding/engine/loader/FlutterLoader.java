// Stands in for io.flutter.embedding.engine.loader.FlutterLoader: its application info names the Flutter assets folder.
package io.flutter.embedding.engine.loader;

public class FlutterLoader {
    public final FlutterApplicationInfo flutterApplicationInfo = new FlutterApplicationInfo("flutter_assets");
}
