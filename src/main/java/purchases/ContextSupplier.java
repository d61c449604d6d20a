/*
 * Implements Function0, so the preferences lookup waits until invoke is called.
 */
package purchases;

import android.content.Context;
import kotlin.jvm.functions.Function0;

/**
 * Supplies a value built from the context when first asked. Kind 2 gives the preferences file
 * that holds ETags.
 */
public final class ContextSupplier implements Function0 {
    public final Context context;
    public final int kind;

    public ContextSupplier(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // The file name is the package name plus a suffix, for example app.demo becomes
        // app.demo_preferences_etags, and it is opened in private mode.
        return context.getSharedPreferences(context.getPackageName() + "_preferences_etags", Context.MODE_PRIVATE);
    }
}
