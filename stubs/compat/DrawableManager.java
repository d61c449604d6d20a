// Stands in for appcompat's ResourceManagerInternal: drawables loaded through the context's theme.
package compat;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class DrawableManager {
    private static final DrawableManager INSTANCE = new DrawableManager();

    public static DrawableManager get() {
        return INSTANCE;
    }

    public Drawable getDrawable(Context context, int resId) {
        // Only context.getDrawable() here; appcompat's ResourceManagerInternal also caches
        // drawables and applies tints.
        return context.getDrawable(resId);
    }
}
