// Stands in for Play services' ClientSettings (b is the session id) merged with Firebase datatransport's EventInternal.Builder (b() adds metadata, d() builds).
package c4;

import java.util.Map;

public class c_2 {
    public Integer b;
    public String c;
    public Map<String, String> d;

    public c_2 b(String name, String value) {
        d.put(name, value);
        return this;
    }

    /**
     * Builds without checking any required field, while datatransport's build() throws when one is
     * missing.
     */
    public com.google.android.datatransport.runtime.EventInternal d() {
        return new com.google.android.datatransport.runtime.EventInternal(c, d);
    }
}
