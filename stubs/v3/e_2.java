// Stands in for a Play services API client under its shrunk name.
package v3;

import android.content.Context;
import android.os.Looper;

public final class e_2 implements a4.c_2 {
    /**
     * Every argument is dropped here.
     */
    public e_2(Context context, Looper looper, c4.c_2 settings, com.google.android.gms.auth.api.signin.GoogleSignInOptions options, b4.p callbacks, b4.p failedListener) {
    }
}
