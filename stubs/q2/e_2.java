// Stands in for androidx.work's NetworkRequestConstraintController under its shrunk name: a is the ConnectivityManager it registers with.
package q2;

public final class e_2 {
    public final android.net.ConnectivityManager a;

    public e_2(android.net.ConnectivityManager manager) {
        this.a = manager;
    }
}
