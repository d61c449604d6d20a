package app.widget2;

import android.view.View;

import v9.a_2;

// Adapts a no-argument callback to a View.OnClickListener.
public final class ClickAdapter implements View.OnClickListener {
    public final int kind;
    public final a_2 delegate;

    public ClickAdapter(int kind, a_2 delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * Kind 0 needs a ToggleAction delegate or the cast fails; any other kind calls the delegate
     * directly.
     */
    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: ((ToggleAction) delegate).b(); break;
            default: delegate.b(); break;
        }
    }
}
