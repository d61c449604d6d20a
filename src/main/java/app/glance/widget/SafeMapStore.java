package app.glance.widget;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import app.work.Data;

import n2.v_2;

import w9.d_2;
import w9.q_2;

/**
 * String-keyed map whose inserts accept only a fixed set of value types.
 */
public final class SafeMapStore {
    public final LinkedHashMap store;

    public SafeMapStore(int switchId) {
        switch (switchId) {
            case 1:
                this.store = new LinkedHashMap();
                return;
            case 2:
                // Access order: reading an entry moves it to the end of iteration.
                this.store = new LinkedHashMap(0, 0.75F, true);
                return;
            default:
                this.store = new LinkedHashMap();
                return;
        }
    }

    /**
     * Example: key "abc", x 3, y 4 gives "3-4-abc".
     */
    public static String cacheKey(String key, int x, int y) {
        return "" + x + "-" + y + "-" + key;
    }

    public Data toSnapshot() {
        Data obj = new Data(this.store);
        // The store is wrapped and passed to V before being handed out.
        v_2.V(obj);
        return obj;
    }

    /**
     * Null values are stored as is; listed scalar, String and boxed array types pass unchanged;
     * primitive arrays are boxed first; anything else is skipped.
     */
    public void putAllSanitized(HashMap map) {
        map.getClass();
        Iterator entries = map.entrySet().iterator();
        for (; entries.hasNext(); ) {
            Map.Entry entry = (Map.Entry) entries.next();
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            // A null key throws here, after earlier entries were already stored.
            key.getClass();
            if (value != null) {
                d_2 valueClass = q_2.a(value.getClass());
                // The checks compare the runtime class, so the order only matters for which branch
                // boxes an array.
                if (!valueClass.equals(q_2.a(Boolean.TYPE))
                    && !valueClass.equals(q_2.a(Byte.TYPE))
                    && !valueClass.equals(q_2.a(Integer.TYPE))
                    && !valueClass.equals(q_2.a(Long.TYPE))
                    && !valueClass.equals(q_2.a(Float.TYPE))
                    && !valueClass.equals(q_2.a(Double.TYPE))
                    && !valueClass.equals(q_2.a(String.class))
                    && !valueClass.equals(q_2.a(Boolean[].class))
                    && !valueClass.equals(q_2.a(Byte[].class))
                    && !valueClass.equals(q_2.a(Integer[].class))
                    && !valueClass.equals(q_2.a(Long[].class))
                    && !valueClass.equals(q_2.a(Float[].class))
                    && !valueClass.equals(q_2.a(Double[].class))
                    && !valueClass.equals(q_2.a(String[].class))) {
                    // Primitive arrays are boxed into object arrays.
                    if (valueClass.equals(q_2.a(boolean[].class))) {
                        boolean[] booleanArr = (boolean[]) value;
                        Boolean[] boolArr = new Boolean[booleanArr.length];
                        int y = 0;
                        for (; y < booleanArr.length; y = 1 + y) {
                            boolArr[y] = Boolean.valueOf(booleanArr[y]);
                        }
                        value = boolArr;
                    } else if (valueClass.equals(q_2.a(byte[].class))) {
                        byte[] bArr = (byte[]) value;
                        Byte[] byteArr = new Byte[bArr.length];
                        int y2 = 0;
                        for (; y2 < bArr.length; y2 = 1 + y2) {
                            byteArr[y2] = Byte.valueOf(bArr[y2]);
                        }
                        value = (Object[]) byteArr;
                    } else if (valueClass.equals(q_2.a(int[].class))) {
                        int[] intsArr = (int[]) value;
                        Integer[] intArr = new Integer[intsArr.length];
                        int y3 = 0;
                        for (; y3 < intsArr.length; y3 = 1 + y3) {
                            intArr[y3] = Integer.valueOf(intsArr[y3]);
                        }
                        value = (Object[]) intArr;
                    } else if (valueClass.equals(q_2.a(long[].class))) {
                        long[] longsArr = (long[]) value;
                        Long[] lArr = new Long[longsArr.length];
                        int y4 = 0;
                        for (; y4 < longsArr.length; y4 = 1 + y4) {
                            lArr[y4] = Long.valueOf(longsArr[y4]);
                        }
                        value = (Object[]) lArr;
                    } else if (valueClass.equals(q_2.a(float[].class))) {
                        float[] floatsArr = (float[]) value;
                        Float[] fArr = new Float[floatsArr.length];
                        int y5 = 0;
                        for (; y5 < floatsArr.length; y5 = 1 + y5) {
                            fArr[y5] = Float.valueOf(floatsArr[y5]);
                        }
                        value = (Object[]) fArr;
                    } else if (valueClass.equals(q_2.a(double[].class))) {
                        double[] doublesArr = (double[]) value;
                        Double[] dArr = new Double[doublesArr.length];
                        int y6 = 0;
                        for (; y6 < doublesArr.length; y6 = 1 + y6) {
                            dArr[y6] = Double.valueOf(doublesArr[y6]);
                        }
                        value = (Object[]) dArr;
                    } else {
                        // The rejected entry is left out while the loop continues, so a call can
                        // store only part of the map.
                        a3.a_2.l("Key ", key, " has invalid type ", valueClass);
                        continue;
                    }
                }
            }
            // Put replaces any earlier value for the key; in access-order mode it also moves the
            // key to the end.
            this.store.put(key, value);
        }
    }
}
