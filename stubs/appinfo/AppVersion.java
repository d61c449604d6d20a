// Stands in for an SDK's app-version reader: the installed package's version name.
package appinfo;

import android.content.Context;
import android.content.pm.PackageManager;

public final class AppVersion {
    public static String of(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
