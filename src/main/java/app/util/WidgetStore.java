/*
 * Reads and writes a string-keyed map as one JSON object in a file; both methods synchronize on
 * the store, so through the same instance a read never overlaps a write.
 */
package app.util;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

// The repository's values, kept as one JSON object in a file.
public final class WidgetStore {
    public final File file;

    public WidgetStore(File file) {
        this.file = file;
    }

    public synchronized Map<String, Object> read() throws IOException, JSONException {
        Map<String, Object> values = new LinkedHashMap<>();
        // A missing file reads as an empty map, so the first write creates the file.
        if (file.exists()) {
            JSONObject json = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                // Values keep their org.json types, so nested objects come back as JSONObject
                // rather than Map.
                values.put(key, json.get(key));
            }
        }
        return values;
    }

    public synchronized void write(Map<String, Object> values) throws IOException {
        // Files.write truncates the existing content first, so the file holds only the new object.
        Files.write(file.toPath(), new JSONObject(values).toString().getBytes(StandardCharsets.UTF_8));
    }
}
