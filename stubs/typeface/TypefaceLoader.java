// Stands in for androidx.core's TypefaceCompat: fonts from resource files, cached by resource and style.
package typeface;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import cache.LruStore;
import fonts.FontCallback;
import fonts.FontFamilyEntry;

public final class TypefaceLoader {
    public static final LruStore CACHE = new LruStore(16);
    public static final TypefaceLoader IMPL = new TypefaceLoader();

    public static String cacheKey(Resources resources, int resId, String path, int cookie, int style) {
        return resources.getResourcePackageName(resId) + '-' + path + '-' + cookie + '-' + resId + '-' + style;
    }

    public static Typeface createFromFamily(Context context, FontFamilyEntry entry, Resources resources, int resId, String path, int cookie, int style, FontCallback callback) {
        // Every family fails here, returning null, where TypefaceCompat would try to load the
        // fonts it lists.
        callback.onFailed();
        return null;
    }

    public Typeface createFromResourcesFile(Context context, Resources resources, int resId, String path, int style) {
        File file = new File(context.getCacheDir(), "font-" + resId);
        try (InputStream input = resources.openRawResource(resId); FileOutputStream output = new FileOutputStream(file)) {
            input.transferTo(output);
            return Typeface.create(Typeface.createFromFile(file), style);
        } catch (IOException | RuntimeException e) {
            return null;
        } finally {
            file.delete();
        }
    }
}
