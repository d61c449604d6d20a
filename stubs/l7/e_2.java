// Stands in for Firebase datatransport's Uploader under its shrunk name: c is the event store, i the client-health metrics store; merged with the purchases SDK's paywall font loader, whose context is a_5.
package l7;

import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

public class e_2 {
    public final SQLiteEventStore c;
    public final SQLiteEventStore i;
    public final android.content.Context a_5;

    public e_2(SQLiteEventStore eventStore, SQLiteEventStore metricsStore) {
        this.c = eventStore;
        this.i = metricsStore;
        this.a_5 = null;
    }

    public e_2(android.content.Context context) {
        this.c = null;
        this.i = null;
        this.a_5 = context;
    }
}
