// Stands in for Flutter's FlutterLoader initialization task under a readable name: engineState is the loader it runs for.
package common;

public class WorkerContext {
    public Object engineState;
}
