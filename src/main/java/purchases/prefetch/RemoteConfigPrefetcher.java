/*
 * Keeps the RemoteConfigStore it is given, fixed at construction; ResumableTaskTest loads keys
 * through it.
 */
package purchases.prefetch;

// Prefetches remote-config items from the store it owns.
public final class RemoteConfigPrefetcher extends app.util.KeyedSource {
    public final app.util.RemoteConfigStore store;

    public RemoteConfigPrefetcher(app.util.RemoteConfigStore store) {
        this.store = store;
    }
}
