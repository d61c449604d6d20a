// Stands in for Firebase datatransport's EventInternal: its payload and metadata; toBuilder() gives a builder of a copy.
package com.google.android.datatransport.runtime;

import java.util.HashMap;
import java.util.Map;

public class EventInternal {
    public final String payload;
    public final Map<String, String> metadata;

    public EventInternal(String payload, Map<String, String> metadata) {
        this.payload = payload;
        this.metadata = metadata;
    }

    public c4.c_2 toBuilder() {
        c4.c_2 builder = new c4.c_2();
        builder.c = payload;
        builder.d = new HashMap<>(metadata);
        return builder;
    }
}
