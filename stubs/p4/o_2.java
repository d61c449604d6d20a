// Stands in for a Play services API client under its shrunk name.
package p4;

import android.content.Context;
import android.os.Looper;

public final class o_2 implements a4.c_2 {
    public o_2(Context context, Looper looper, c4.c_2 settings, b4.p callbacks, b4.p failedListener) {
    }
}
