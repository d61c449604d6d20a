// Stands in for Flutter's FlutterActivity: it starts the engine stand-in, whose registrant attaches the app's plugins, shows its engine view, which takes the key events, and hands activity results to the plugins that listen for them.
package io.flutter.embedding.android;

import android.app.Activity;
import android.os.Bundle;

public class FlutterActivity extends Activity {
    public io.flutter.embedding.engine.FlutterEngine engine;
    public keyboard.EngineView view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        engine = new io.flutter.embedding.engine.FlutterEngine(this);
        view = new keyboard.EngineView(this, engine);
        view.setFocusable(true);
        setContentView(view);
        view.requestFocus();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        for (io.flutter.embedding.engine.plugins.FlutterPlugin plugin : engine.plugins.values()) {
            // The first consuming plugin ends the loop, hiding the result from later ones; Flutter
            // offers each result to every registered listener.
            if (plugin instanceof android.preference.PreferenceManager.OnActivityResultListener
                    && ((android.preference.PreferenceManager.OnActivityResultListener) plugin).onActivityResult(requestCode, resultCode, data)) {
                return;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        engine.destroy();
        super.onDestroy();
    }
}
