// Stands in for Firebase datatransport's TransportContext under its shrunk name: a backend name, b extras, c priority.
package g3;

import com.google.android.datatransport.Priority;

public class i_2 {
    public final String a;
    public final byte[] b;
    public final Priority c;

    public i_2(String backendName, byte[] extras, Priority priority) {
        this.a = backendName;
        this.b = extras;
        this.c = priority;
    }

    public static a0.a_2 a() {
        a0.a_2 builder = new a0.a_2();
        builder.d = Priority.DEFAULT;
        return builder;
    }
}
