// Stands in for shared_preferences' legacy plugin under a shrunk name: e encodes string lists, a() stores a string in its preferences.
package d9;

import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

public final class i1_2 {
    public final SharedPreferences preferences;
    public final Encoder e = new Encoder();

    public i1_2(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public static void a(i1_2 plugin, String key, String value) {
        plugin.preferences.edit().putString(key, value).apply();
    }

    public static final class Encoder {
        public String g(List list) throws IOException {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (ObjectOutputStream stream = new ObjectOutputStream(bytes)) {
                stream.writeObject(new ArrayList<>(list));
            }
            return Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP);
        }
    }
}
