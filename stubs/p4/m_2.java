// Stands in for a Play services API client under its shrunk name.
package p4;

import android.content.Context;
import android.os.Looper;

public final class m_2 implements a4.c_2 {
    public m_2(Context context, Looper looper, c4.c_2 settings, s3.b_2 options, b4.p callbacks, b4.p failedListener) {
    }
}
