package purchases.prefetch;

// Prefetches remote-config items from the store it owns (b).
public final class k extends app.util.u {
    public final app.util.j0_2 b;

    public k(app.util.j0_2 store) {
        this.b = store;
    }
}
