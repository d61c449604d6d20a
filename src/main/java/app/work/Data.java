/*
 * Key-value input holder; EMPTY is one shared instance with no entries, and the copy keeps later
 * edits to the caller's map out.
 */
package app.work;

import java.util.HashMap;
import java.util.Map;

// WorkManager's Data: a copy of the values; getString(key) reads a string value.
public final class Data {
    public static final Data EMPTY = new Data(new HashMap());

    public final Map values;

    public Data(Map values) {
        this.values = new HashMap(values);
    }

    public String getString(String key) {
        Object value = values.get(key);
        // Absent keys and non-String values, such as numbers, both read as null rather than being
        // converted.
        return value instanceof String ? (String) value : null;
    }
}
