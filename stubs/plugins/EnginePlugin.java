// Stands in for Flutter's FlutterPlugin under a readable name.
package plugins;

public interface EnginePlugin extends io.flutter.embedding.engine.plugins.FlutterPlugin {
}
