// Stands in for file_picker's FileUtils under a shrunk name: j() gives the Uri a saved file ends up at.
package s5;

import android.content.Context;
import android.net.Uri;

public final class g_2 {
    public static Uri j(Context context, Uri uri, String fileName, String type) {
        return uri;
    }
}
