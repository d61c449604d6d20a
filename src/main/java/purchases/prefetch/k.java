package purchases.prefetch;

// Prefetches remote-config items from the store it owns (b).
public final class k extends app.util.KeyedSource {
    public final app.util.RemoteConfigStore b;

    public k(app.util.RemoteConfigStore store) {
        this.b = store;
    }
}
