// Stands in for Flutter's FlutterLoader under a readable name: its start state, JNI handle and worker executor.
package loader;

import java.util.concurrent.ExecutorService;

public final class EngineLoader extends io.flutter.embedding.engine.loader.FlutterLoader {
    public boolean initialized;
    public boolean started;
    public io.flutter.embedding.engine.FlutterJNI jni;
    public ExecutorService executor;
}
