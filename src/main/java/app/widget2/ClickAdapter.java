/*
 * Passes a view click on to the stored callback. Kind 0 casts it to ToggleAction before invoking
 * it, and every other kind invokes it as a plain Function0.
 */
package app.widget2;

import android.view.View;
import kotlin.jvm.functions.Function0;

// Adapts a no-argument callback to a View.OnClickListener.
public final class ClickAdapter implements View.OnClickListener {
    public final int kind;
    public final Function0 delegate;

    public ClickAdapter(int kind, Function0 delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: ((ToggleAction) delegate).invoke(); break;
            default: delegate.invoke(); break;
        }
    }
}
