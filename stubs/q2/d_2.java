// Stands in for androidx.work's per-request network callback under its shrunk name: matching capabilities meet the constraint, a lost network does not.
package q2;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import kotlin.jvm.functions.Function1;

public final class d_2 extends ConnectivityManager.NetworkCallback {
    public final Function1 a;

    public d_2(Function1 onConstraintState) {
        this.a = onConstraintState;
    }

    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
        a.invoke(constraintstate.ConstraintsMet.INSTANCE);
    }

    @Override
    public void onLost(Network network) {
        a.invoke(new constraintstate.ConstraintsNotMet(7));
    }
}
