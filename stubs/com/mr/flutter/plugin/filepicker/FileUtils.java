// Stands in for com.mr.flutter.plugin.filepicker.FileUtils: j() gives the Uri a saved file ends up at.
package com.mr.flutter.plugin.filepicker;

import android.content.Context;
import android.net.Uri;

public final class FileUtils {
    public static Uri j(Context context, Uri uri, String fileName, String type) {
        return uri;
    }
}
