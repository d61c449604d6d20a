// Stands in for the coroutine bodies of shared_preferences_android's backend: op picks the read or write done on the options' preferences file.
package prefs;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

import app.purchases.bridge.PlatformBridge;
import io.flutter.plugins.sharedpreferences.SharedPreferencesPigeonOptions;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public class PrefsTask extends n9.i_2 implements Function2<Object, Object, Object> {
    /**
     * The prefix texts are this stub's own, and the plugin uses different marker strings, so
     * doubles or lists stored by one are not read as such by the other.
     */
    private static final String DOUBLE_PREFIX = "double:";
    private static final String LIST_PREFIX = "list:";
    private final PlatformBridge bridge;
    private final SharedPreferencesPigeonOptions options;
    private final String key;
    private final Object value;
    private final int op;

    PrefsTask(PlatformBridge bridge, SharedPreferencesPigeonOptions options, String key, Object value, int op, Continuation completion) {
        super(2, completion);
        this.bridge = bridge;
        this.options = options;
        this.key = key;
        this.value = value;
        this.op = op;
    }

    @Override
    public Continuation create(Object scope, Continuation completion) {
        return new PrefsTask(bridge, options, key, value, op, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((PrefsTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object n(Object result) throws JSONException {
        ResultKt.throwOnFailure(result);
        SharedPreferences preferences = PlatformBridge.getPreferences(bridge, options);
        Map<String, ?> all = preferences.getAll();
        Object stored = decode(all.get(key));
        SharedPreferences.Editor editor = preferences.edit();
        List allowList = op >= 6 && op <= 8 ? (List) value : null;
        List<String> keys = new ArrayList<>();
        for (String name : all.keySet()) {
            if (allowList == null || allowList.contains(name)) {
                keys.add(name);
            }
        }
        switch (op) {
            case 0:
                return stored instanceof Boolean ? stored : null;
            case 1:
                return stored instanceof Double ? stored : null;
            case 2:
                return stored instanceof Long ? stored : stored instanceof Integer ? Long.valueOf((Integer) stored) : null;
            case 3:
                return all.get(key) instanceof String ? all.get(key) : null;
            case 4:
                return stored instanceof String ? stored : null;
            case 5:
                return stored instanceof List ? stored : null;
            case 6:
                for (String name : keys) {
                    editor.remove(name);
                }
                break;
            case 7: {
                Map<String, Object> values = new HashMap<>();
                for (String name : keys) {
                    values.put(name, decode(all.get(name)));
                }
                return values;
            }
            case 8:
                return keys;
            case 9:
                editor.putBoolean(key, (Boolean) value);
                break;
            case 10:
                editor.putString(key, DOUBLE_PREFIX + value);
                break;
            case 11:
                editor.putLong(key, (Long) value);
                break;
            case 12:
            case 13:
                editor.putString(key, (String) value);
                break;
            default:
                // Any op above 13 stores the list as JSON after the list prefix, not in the
                // plugin's own list encoding.
                editor.putString(key, LIST_PREFIX + new JSONArray((List) value));
        }
        editor.apply();
        return Unit.INSTANCE;
    }

    /**
     * Prefixed lists are read back as JSON arrays of strings, whereas the plugin decodes them with
     * its own list encoder.
     */
    private static Object decode(Object stored) throws JSONException {
        if (stored instanceof String && ((String) stored).startsWith(DOUBLE_PREFIX)) {
            return Double.valueOf(((String) stored).substring(DOUBLE_PREFIX.length()));
        }
        if (stored instanceof String && ((String) stored).startsWith(LIST_PREFIX)) {
            JSONArray array = new JSONArray(((String) stored).substring(LIST_PREFIX.length()));
            List<String> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(array.getString(i));
            }
            return list;
        }
        return stored;
    }
}
