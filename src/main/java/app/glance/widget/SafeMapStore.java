/*
 * Collects key-value pairs in a LinkedHashMap and passes that map to a new Data object on request.
 * putAllSanitized stores null values, the listed scalar types, String and their object arrays
 * unchanged. It boxes primitive arrays into the matching object arrays and drops entries of any
 * other type.
 */
package app.glance.widget;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import app.work.Data;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import n2.v_2;

public final class SafeMapStore {
    /**
     * Insertion-ordered for switchId 1 and for any other default value; access-ordered for 2,
     * where reading an entry moves it to the end.
     */
    public final LinkedHashMap store;

    public SafeMapStore(int switchId) {
        switch (switchId) {
            case 1:
                this.store = new LinkedHashMap();
                return;
            case 2:
                // Initial capacity 0, load factor 0.75 and accessOrder true: a get on an existing
                // key reorders it, so iteration runs from least to most recently accessed.
                this.store = new LinkedHashMap(0, 0.75F, true);
                return;
            default:
                this.store = new LinkedHashMap();
                return;
        }
    }

    /**
     * Joins x, y and then the key with dashes; for example, key "a" with x 3 and y 4 gives
     * "3-4-a".
     */
    public static String cacheKey(String key, int x, int y) {
        return "" + x + "-" + y + "-" + key;
    }

    public Data toSnapshot() {
        // The Data is built from the live store field, and v_2.V receives it before it is
        // returned.
        Data data = new Data(this.store);
        v_2.V(data);
        return data;
    }

    public void putAllSanitized(HashMap map) {
        // getClass() here, and on each key below, acts as a null check: a null map or a null key
        // throws NullPointerException.
        map.getClass();
        Iterator entries = map.entrySet().iterator();
        for (; entries.hasNext(); ) {
            Map.Entry entry = (Map.Entry) entries.next();
            // A key that is not a String throws ClassCastException and stops the loop, leaving the
            // entries already put in the store.
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            key.getClass();
            // Null values bypass every type check and are stored as null.
            if (value != null) {
                // KClass equality in Kotlin treats a primitive and its wrapper as the same class,
                // so a boxed Integer value matches Integer.TYPE here.
                KClass valueClass = Reflection.getOrCreateKotlinClass(value.getClass());
                if (!valueClass.equals(Reflection.getOrCreateKotlinClass(Boolean.TYPE))
                    && !valueClass.equals(Reflection.getOrCreateKotlinClass(Byte.TYPE))
                    && !valueClass.equals(Reflection.getOrCreateKotlinClass(Integer.TYPE))
                    && !valueClass.equals(Reflection.getOrCreateKotlinClass(Long.TYPE))
                    && !valueClass.equals(Reflection.getOrCreateKotlinClass(Float.TYPE))
                    && !valueClass.equals(Reflection.getOrCreateKotlinClass(Double.TYPE))
                    && !valueClass.equals(Reflection.getOrCreateKotlinClass(String.class))
                    && !valueClass.equals(Reflection.getOrCreateKotlinClass(Boolean[].class))
                    && !valueClass.equals(Reflection.getOrCreateKotlinClass(Byte[].class))
                    && !valueClass.equals(Reflection.getOrCreateKotlinClass(Integer[].class))
                    && !valueClass.equals(Reflection.getOrCreateKotlinClass(Long[].class))
                    && !valueClass.equals(Reflection.getOrCreateKotlinClass(Float[].class))
                    && !valueClass.equals(Reflection.getOrCreateKotlinClass(Double[].class))
                    && !valueClass.equals(Reflection.getOrCreateKotlinClass(String[].class))) {
                    // Primitive arrays are boxed into object arrays.
                    if (valueClass.equals(Reflection.getOrCreateKotlinClass(boolean[].class))) {
                        // Each primitive-array branch copies element by element into a new object
                        // array of the same length; for example, int[]{1, 2} becomes Integer[]{1,
                        // 2}, and an empty array yields an empty object array.
                        boolean[] booleans = (boolean[]) value;
                        Boolean[] boxed = new Boolean[booleans.length];
                        int index = 0;
                        for (; index < booleans.length; index = 1 + index) {
                            boxed[index] = Boolean.valueOf(booleans[index]);
                        }
                        value = boxed;
                    } else if (valueClass.equals(Reflection.getOrCreateKotlinClass(byte[].class))) {
                        byte[] bytes = (byte[]) value;
                        Byte[] boxed = new Byte[bytes.length];
                        int index = 0;
                        for (; index < bytes.length; index = 1 + index) {
                            boxed[index] = Byte.valueOf(bytes[index]);
                        }
                        value = boxed;
                    } else if (valueClass.equals(Reflection.getOrCreateKotlinClass(int[].class))) {
                        int[] ints = (int[]) value;
                        Integer[] boxed = new Integer[ints.length];
                        int index = 0;
                        for (; index < ints.length; index = 1 + index) {
                            boxed[index] = Integer.valueOf(ints[index]);
                        }
                        value = boxed;
                    } else if (valueClass.equals(Reflection.getOrCreateKotlinClass(long[].class))) {
                        long[] longs = (long[]) value;
                        Long[] boxed = new Long[longs.length];
                        int index = 0;
                        for (; index < longs.length; index = 1 + index) {
                            boxed[index] = Long.valueOf(longs[index]);
                        }
                        value = boxed;
                    } else if (valueClass.equals(Reflection.getOrCreateKotlinClass(float[].class))) {
                        float[] floats = (float[]) value;
                        Float[] boxed = new Float[floats.length];
                        int index = 0;
                        for (; index < floats.length; index = 1 + index) {
                            boxed[index] = Float.valueOf(floats[index]);
                        }
                        value = boxed;
                    } else if (valueClass.equals(Reflection.getOrCreateKotlinClass(double[].class))) {
                        double[] doubles = (double[]) value;
                        Double[] boxed = new Double[doubles.length];
                        int index = 0;
                        for (; index < doubles.length; index = 1 + index) {
                            boxed[index] = Double.valueOf(doubles[index]);
                        }
                        value = boxed;
                    } else {
                        // Any other type, such as a List or a Map, ends up here; the key and class
                        // go to a3.a_2.l, and continue skips the put, so the entry is dropped.
                        a3.a_2.l("Key ", key, " has invalid type ", valueClass);
                        continue;
                    }
                }
            }
            // Putting an existing key replaces its value; in access-order mode this also moves the
            // key to the end.
            this.store.put(key, value);
        }
    }
}
