// Stands in for Flutter's FlutterPlugin under a readable name.
package plugins;

public interface EnginePlugin extends t8.b_2 {
}
