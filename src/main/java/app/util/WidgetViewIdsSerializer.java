package app.util;

import java.util.LinkedHashMap;
import java.util.Map;

// Reads WidgetViewIds as its items: pairs of elements, an item's name then its view id.
public final class WidgetViewIdsSerializer implements qa.a_2 {
    public static final WidgetViewIdsSerializer INSTANCE = new WidgetViewIdsSerializer();
    private static final sa.d_2 DESCRIPTOR = () -> false;

    @Override
    public Object d(ta.c_2 decoder) {
        ta.a_2 input = decoder.c(DESCRIPTOR);
        Map<String, Integer> items = new LinkedHashMap<>();
        for (int index = input.j(DESCRIPTOR); index != -1; index = input.j(DESCRIPTOR)) {
            String name = input.n(DESCRIPTOR, index);
            items.put(name, input.k(DESCRIPTOR, input.j(DESCRIPTOR)));
        }
        input.a(DESCRIPTOR);
        return new WidgetViewIds(items);
    }

    @Override
    public sa.d_2 e() {
        return DESCRIPTOR;
    }
}
