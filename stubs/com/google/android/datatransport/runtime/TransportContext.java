// Stands in for Firebase datatransport's TransportContext: a backend name, its extras and a priority; builder() gives a builder.
package com.google.android.datatransport.runtime;

import com.google.android.datatransport.Priority;

public class TransportContext {
    public final String backendName;
    public final byte[] extras;
    public final Priority priority;

    public TransportContext(String backendName, byte[] extras, Priority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    public static a0.a_2 builder() {
        a0.a_2 builder = new a0.a_2();
        builder.d = Priority.DEFAULT;
        return builder;
    }
}
