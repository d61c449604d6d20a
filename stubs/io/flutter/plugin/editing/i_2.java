// Stands in for Flutter's TextInputPlugin under its shrunk name: b is the input method manager, j the current input connection.
package io.flutter.plugin.editing;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

public final class i_2 {
    public final InputMethodManager b;
    public c_2 j;

    public i_2(Context context) {
        this.b = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
