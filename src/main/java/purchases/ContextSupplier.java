package purchases;

import android.content.Context;

/**
 * Supplies a value built from the context when first asked. Kind 2 gives the preferences file
 * that holds ETags.
 */
public final class ContextSupplier implements v9.a_2 {
    public final Context context;
    public final int kind;

    public ContextSupplier(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object b() {
        return context.getSharedPreferences(context.getPackageName() + "_preferences_etags", Context.MODE_PRIVATE);
    }
}
