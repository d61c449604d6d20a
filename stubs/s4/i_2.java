// Stands in for the purchases SDK's JSON helpers under a shrunk name: q() turns a JSONObject into a map (JSON null as null), nested objects too when deep.
package s4;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

public final class i_2 {
    public static Map<String, Object> q(JSONObject json, boolean deep) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            Object value = json.opt(key);
            map.put(key, value == JSONObject.NULL ? null : deep && value instanceof JSONObject ? q((JSONObject) value, true) : value);
        }
        return map;
    }
}
