// Stands in for androidx.work's per-request network callback under its shrunk name: matching capabilities meet the constraint, a lost network does not.
package q2;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

public final class d_2 extends ConnectivityManager.NetworkCallback {
    public final v9.l_2 a;

    public d_2(v9.l_2 onConstraintState) {
        this.a = onConstraintState;
    }

    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
        a.i(constraintstate.ConstraintsMet.INSTANCE);
    }

    @Override
    public void onLost(Network network) {
        a.i(new constraintstate.ConstraintsNotMet(7));
    }
}
