// Stands in for io.flutter.plugin.editing.TextInputPlugin: mImm is the input method manager, lastInputConnection the current input connection.
package io.flutter.plugin.editing;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

public final class TextInputPlugin {
    public final InputMethodManager mImm;
    public InputConnectionAdaptor lastInputConnection;

    /**
     * Unlike Flutter's plugin, it installs no text input channel handler.
     */
    public TextInputPlugin(Context context) {
        this.mImm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
