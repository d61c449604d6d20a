// Stands in for Flutter's FlutterView: a view on the engine stand-in whose key events go through its keyboard manager.
package keyboard;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import app.purchases.bridge.PlatformBridge;

public class EngineView extends View implements KeyboardHost {
    public final io.flutter.embedding.engine.FlutterEngine engine;
    public final io.flutter.plugin.editing.i_2 textInput;
    public final PlatformBridge keyboardManager;

    public EngineView(Context context, io.flutter.embedding.engine.FlutterEngine engine) {
        super(context);
        this.engine = engine;
        this.textInput = new io.flutter.plugin.editing.i_2(context);
        this.keyboardManager = new PlatformBridge(this);
    }

    public messaging.Messenger getBinaryMessenger() {
        return engine.dartExecutor;
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        textInput.j = new io.flutter.plugin.editing.c_2(this, outAttrs);
        return textInput.j;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return keyboardManager.handleKeyEvent(event) || super.dispatchKeyEvent(event);
    }
}
