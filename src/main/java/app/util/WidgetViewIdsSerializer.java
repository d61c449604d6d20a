/*
 * Serializer that writes a WidgetViewIds map as a String-to-Int map structure and reads it back
 * into a LinkedHashMap, keeping entry order.
 */
package app.util;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.IntCompanionObject;
import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

// Reads and writes WidgetViewIds as its items: pairs of elements, an item's name then its view id.
public final class WidgetViewIdsSerializer implements qa.a_2 {
    public static final WidgetViewIdsSerializer INSTANCE = new WidgetViewIdsSerializer();
    /**
     * Built from the descriptor of a String-to-Int map, so formats treat the value as a map.
     */
    private static final sa.d_2 DESCRIPTOR = new ua.t0(BuiltinSerializersKt.MapSerializer(
            BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE), BuiltinSerializersKt.serializer(IntCompanionObject.INSTANCE)).getDescriptor());

    @Override
    public Object d(ta.c_2 decoder) {
        ta.a_2 input = decoder.c(DESCRIPTOR);
        Map<String, Integer> items = new LinkedHashMap<>();
        // Each loop step reads two element indices: one for the name, then a second fetched for
        // the view id; an index of -1 ends the input.
        for (int index = input.j(DESCRIPTOR); index != -1; index = input.j(DESCRIPTOR)) {
            String name = input.n(DESCRIPTOR, index);
            items.put(name, input.k(DESCRIPTOR, input.j(DESCRIPTOR)));
        }
        // The structure must be ended after the last pair so the format closes the map.
        input.a(DESCRIPTOR);
        return new WidgetViewIds(items);
    }

    @Override
    public void a(ta.d_2 encoder, Object value) {
        ta.b_2 output = encoder.c(DESCRIPTOR);
        int index = 0;
        // Indices run 0 and 1 for the first item and 2 and 3 for the second: even indices hold
        // names and odd indices hold ids, as decoding expects.
        for (Map.Entry<String, Integer> item : ((Map<String, Integer>) ((WidgetViewIds) value).items).entrySet()) {
            output.M(DESCRIPTOR, index++, item.getKey());
            output.o(index++, item.getValue(), DESCRIPTOR);
        }
        output.a(DESCRIPTOR);
    }

    @Override
    public sa.d_2 e() {
        return DESCRIPTOR;
    }
}
