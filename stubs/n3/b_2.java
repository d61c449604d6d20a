// Stands in for Firebase datatransport's PersistedEvent under its shrunk name.
package n3;

public class b_2 {
    public final long a;
    public final g3.i_2 b;
    public final g3.h_2 c;

    public b_2(long id, g3.i_2 transportContext, g3.h_2 event) {
        this.a = id;
        this.b = transportContext;
        this.c = event;
    }
}
