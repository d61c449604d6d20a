// Stands in for Play services' SignInClientImpl under its shrunk name: p() gives its request bundle.
package x4;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

public final class a_2 implements a4.c_2 {
    private final Bundle extras;

    public a_2(Context context, Looper looper, c4.c_2 settings, Bundle extras, a4.l_2 callbacks, a4.m_2 failedListener) {
        this.extras = extras;
    }

    public Bundle p() {
        return extras;
    }
}
