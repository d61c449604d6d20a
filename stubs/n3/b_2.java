// Stands in for Firebase datatransport's PersistedEvent under its shrunk name.
package n3;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

public class b_2 {
    public final long a;
    public final TransportContext b;
    public final EventInternal c;

    public b_2(long id, TransportContext transportContext, EventInternal event) {
        this.a = id;
        this.b = transportContext;
        this.c = event;
    }
}
