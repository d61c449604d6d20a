// Stands in for AndroidX credentials' cancellation check under a shrunk name: a() tells whether the signal was cancelled.
package j0;

import android.os.CancellationSignal;

public final class g_2 {
    public static boolean a(CancellationSignal signal) {
        return signal != null && signal.isCanceled();
    }
}
