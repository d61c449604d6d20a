// Stands in for io.flutter.embedding.engine.loader.FlutterApplicationInfo: flutterAssetsDir is the Flutter assets folder.
package io.flutter.embedding.engine.loader;

public final class FlutterApplicationInfo {
    public final String flutterAssetsDir;

    public FlutterApplicationInfo(String flutterAssetsDir) {
        this.flutterAssetsDir = flutterAssetsDir;
    }
}
