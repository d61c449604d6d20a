// Stands in for androidx.core's FileProvider under a shrunk name: c() reads a provider's paths meta-data into a path strategy, a() drops a trailing slash.
package t;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.XmlResourceParser;

import java.io.File;

import org.xmlpull.v1.XmlPullParser;

public final class b_2 {
    public static a_2 c(Context context, String authority) {
        ProviderInfo provider = context.getPackageManager().resolveContentProvider(authority, PackageManager.GET_META_DATA);
        if (provider == null) {
            throw new IllegalArgumentException("No provider for authority " + authority);
        }
        a_2 strategy = new a_2(authority);
        try (XmlResourceParser parser = provider.loadXmlMetaData(context.getPackageManager(), "android.support.FILE_PROVIDER_PATHS")) {
            for (int type = parser.next(); type != XmlPullParser.END_DOCUMENT; type = parser.next()) {
                if (type != XmlPullParser.START_TAG) {
                    continue;
                }
                String tag = parser.getName();
                File root = "cache-path".equals(tag) ? context.getCacheDir() : "files-path".equals(tag) ? context.getFilesDir()
                        : "root-path".equals(tag) ? new File("/") : null;
                if (root != null) {
                    String path = parser.getAttributeValue(null, "path");
                    strategy.b.put(parser.getAttributeValue(null, "name"), (path == null ? root : new File(root, path)).getCanonicalFile());
                }
            }
        } catch (Exception e) {
            throw new IllegalArgumentException("Failed to parse the paths of " + authority, e);
        }
        return strategy;
    }

    public static String a(String path) {
        return path.length() > 1 && path.endsWith("/") ? path.substring(0, path.length() - 1) : path;
    }
}
