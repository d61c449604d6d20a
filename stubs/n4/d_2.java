// Stands in for a Play services API client under its shrunk name.
package n4;

import android.content.Context;
import android.os.Looper;

public final class d_2 implements a4.c_2 {
    public d_2(Context context, Looper looper, int serviceId, c4.c_2 settings, b4.p callbacks, b4.p failedListener, int kind) {
    }
}
