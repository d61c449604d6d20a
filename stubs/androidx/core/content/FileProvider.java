// Stands in for androidx.core.content.FileProvider: getPathStrategy() reads a provider's paths meta-data into a SimplePathStrategy, removeTrailingSlash() drops a trailing slash.
package androidx.core.content;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.XmlResourceParser;

import java.io.File;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;

public final class FileProvider {
    /**
     * This parses the meta-data on every call, while the library keeps one strategy per authority
     * and reuses it.
     */
    public static SimplePathStrategy getPathStrategy(Context context, String authority) {
        ProviderInfo provider = context.getPackageManager().resolveContentProvider(authority, PackageManager.GET_META_DATA);
        if (provider == null) {
            throw new IllegalArgumentException("No provider for authority " + authority);
        }
        SimplePathStrategy strategy = new SimplePathStrategy(authority);
        try (XmlResourceParser parser = provider.loadXmlMetaData(context.getPackageManager(), "android.support.FILE_PROVIDER_PATHS")) {
            for (int type = parser.next(); type != XmlPullParser.END_DOCUMENT; type = parser.next()) {
                if (type != XmlPullParser.START_TAG) {
                    continue;
                }
                String tag = parser.getName();
                // Only cache-path, files-path and root-path get a root here; any other tag, such
                // as the external-path kinds the library also maps, is skipped.
                File root = "cache-path".equals(tag) ? context.getCacheDir() : "files-path".equals(tag) ? context.getFilesDir()
                        : "root-path".equals(tag) ? new File("/") : null;
                if (root != null) {
                    String path = parser.getAttributeValue(null, "path");
                    strategy.mRoots.put(parser.getAttributeValue(null, "name"), (path == null ? root : new File(root, path)).getCanonicalFile());
                }
            }
        } catch (Exception e) {
            throw new IllegalArgumentException("Failed to parse the paths of " + authority, e);
        }
        return strategy;
    }

    public static String removeTrailingSlash(String path) {
        return path.length() > 1 && path.endsWith("/") ? path.substring(0, path.length() - 1) : path;
    }

    public static final class SimplePathStrategy {
        public final String mAuthority;
        public final HashMap<String, File> mRoots = new HashMap<>();

        public SimplePathStrategy(String authority) {
            this.mAuthority = authority;
        }
    }
}
