package app.work;

import java.util.HashMap;
import java.util.Map;

// WorkManager's Data: a copy of the values; a(key) reads a string value.
public final class h_2 {
    public static final h_2 b = new h_2(new HashMap());

    public final Map a;

    public h_2(Map values) {
        this.a = new HashMap(values);
    }

    public String a(String key) {
        Object value = a.get(key);
        return value instanceof String ? (String) value : null;
    }
}
