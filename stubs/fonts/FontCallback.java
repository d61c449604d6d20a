// Stands in for androidx.core's ResourcesCompat.FontCallback: deliver() gets the loaded typeface, onFailed() a failure.
package fonts;

import android.graphics.Typeface;

public abstract class FontCallback {
    public abstract void deliver(Typeface typeface);

    /**
     * Takes no failure reason, unlike onFontRetrievalFailed, which receives one.
     */
    public abstract void onFailed();
}
