// Stands in for the purchases SDK's device cache under a shrunk name: b is its preferences cache; c() makes an app user id the current one.
package i7;

public final class n_2 {
    public final g6.j_2 b;

    public n_2(g6.j_2 cache) {
        this.b = cache;
    }

    public void c(String appUserId) {
        b.a.edit().putString(b.g + ".appUserID", appUserId).apply();
    }
}
