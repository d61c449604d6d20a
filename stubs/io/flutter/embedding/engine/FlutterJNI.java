// Stands in for Flutter's FlutterJNI: with no engine library here, it holds nothing.
package io.flutter.embedding.engine;

public class FlutterJNI {
}
