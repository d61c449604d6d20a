// Stands in for Flutter's FlutterJNI: with no engine library here, it holds only the default typeface its font manager prefetched.
package io.flutter.embedding.engine;

import android.graphics.Typeface;

public class FlutterJNI {
    public Typeface defaultTypeface;

    public void prefetchDefaultFontManager() {
        defaultTypeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL);
    }
}
