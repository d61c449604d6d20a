// Stands in for the purchases SDK's device cache under a shrunk name: b is its preferences cache.
package i7;

public final class n_2 {
    public final g6.j_2 b;

    public n_2(g6.j_2 cache) {
        this.b = cache;
    }
}
