// Stands in for Firebase datatransport's Uploader under its shrunk name: c is the event store, i the client-health metrics store.
package l7;

public class e_2 {
    public final n3.f_2 c;
    public final n3.f_2 i;

    public e_2(n3.f_2 eventStore, n3.f_2 metricsStore) {
        this.c = eventStore;
        this.i = metricsStore;
    }
}
