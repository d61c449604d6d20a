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
    public final io.flutter.plugin.editing.TextInputPlugin textInput;
    public final PlatformBridge keyboardManager;

    public EngineView(Context context, io.flutter.embedding.engine.FlutterEngine engine) {
        super(context);
        this.engine = engine;
        this.textInput = new io.flutter.plugin.editing.TextInputPlugin(context);
        this.keyboardManager = new PlatformBridge(this);
    }

    public messaging.Messenger getBinaryMessenger() {
        return engine.dartExecutor;
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // Always builds an adaptor and leaves outAttrs as given, whereas Flutter returns null
        // while no Dart text field has focus, and fills in the attributes otherwise.
        textInput.lastInputConnection = new io.flutter.plugin.editing.InputConnectionAdaptor(this, outAttrs);
        return textInput.lastInputConnection;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return keyboardManager.handleKeyEvent(event) || super.dispatchKeyEvent(event);
    }
}
