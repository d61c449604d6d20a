/*
 * Pins small helper behaviours: hex formatting of bytes, formatting of a map entry as text, the
 * orderings picked by a SortKeyComparator mode, how DelayedWorkTracker keeps its constructor
 * arguments, and recursive key sorting of JSON-like trees together with a serializer round trip.
 */
package app.util;

import static org.junit.Assert.*;

import java.util.*;

import org.junit.Test;

import app.models.KeyedEntry;
import app.work2.DelayedWorkTracker;

public class SmallUtilitiesTest {
    @Test
    public void hexDigits() {
        // A byte of -1 is read as unsigned and gives "ff"; 10 is padded to two digits as "0a".
        assertEquals("ff", FormatFunction.HEX.invoke((byte) -1));
        assertEquals("0a", FormatFunction.HEX.invoke((byte) 10));
    }

    @Test
    public void entryToString() {
        Map<String, Integer> items = new LinkedHashMap<>();
        items.put("a", 1);
        items.put("b", 2);
        // The entry is written as "key -> items=[…]", with the item keys in map order.
        assertEquals("w1 -> items=[a, b]", FormatFunction.ENTRY_TO_STRING.invoke(Map.entry("w1", new WidgetViewIds(items))));
    }

    @Test
    public void sortKeyOrderings() {
        Map<Integer, String> groups = new HashMap<>(Map.of(3, "c", 1, "a"));
        List<Map.Entry<Integer, String>> entries = new ArrayList<>(groups.entrySet());
        // Mode 2 sorts map entries by integer key ascending: 3 and 1 become 1, 3.
        entries.sort(new SortKeyComparator(2));
        assertEquals(List.of(1, 3), List.of(entries.get(0).getKey(), entries.get(1).getKey()));
        List<SortableItem> items = new ArrayList<>(List.of(new SortableItem(1), new SortableItem(5)));
        // Mode 1 sorts SortableItem by sortKey descending, so 5 comes before 1.
        items.sort(new SortKeyComparator(1));
        assertEquals(5, items.get(0).sortKey);
        List<Map.Entry<String, Integer>> names = new ArrayList<>(List.of(Map.entry("b", 1), Map.entry("a", 2)));
        names.sort(new SortKeyComparator(0));
        assertEquals("a", names.get(0).getKey());
        // Mode 5 places a null key before 0.
        assertTrue(new SortKeyComparator(5).compare(new KeyedEntry(null), new KeyedEntry(0)) < 0);
    }

    @Test
    public void delayedWorkTrackerHolds() {
        app.work2.GreedyScheduler scheduler = new app.work2.GreedyScheduler();
        a8.b_2 runnableScheduler = new a8.b_2(null);
        app.work.Clock clock = new app.work.Clock();
        DelayedWorkTracker tracker = new DelayedWorkTracker(scheduler, runnableScheduler, clock);
        assertSame(scheduler, tracker.scheduler);
        assertSame(runnableScheduler, tracker.runnableScheduler);
        assertSame(clock, tracker.clock);
        assertTrue(tracker.runnables.isEmpty());
        assertEquals("WM-DelayedWorkTracker", DelayedWorkTracker.TAG);
    }

    /**
     * Builds a nested value from alternating key and value arguments in insertion order, so any
     * reordering by the sorter is visible.
     */
    static va.y_2 object(Object... pairs) {
        Map<String, va.m_2> content = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            content.put((String) pairs[i], (va.m_2) pairs[i + 1]);
        }
        return new va.y_2(content);
    }

    @Test
    public void sortJsonKeys() {
        va.m_2 zero = new va.m_2() {};
        va.m_2 one = new va.m_2() {};
        // Keys are sorted at every level, including inside objects held in the list: b, a becomes
        // a, b; d, c becomes c, d; and z, y becomes y, z.
        va.y_2 sorted = (va.y_2) JsonKeySorter.sortJsonKeys(object("b", one, "a",
                object("d", new va.e_2(List.of(object("z", zero, "y", one))), "c", zero)));
        assertEquals(List.of("a", "b"), new ArrayList<>(sorted.a.keySet()));
        va.y_2 inner = (va.y_2) sorted.a.get("a");
        assertEquals(List.of("c", "d"), new ArrayList<>(inner.a.keySet()));
        va.y_2 element = (va.y_2) ((va.e_2) inner.a.get("d")).content.get(0);
        assertEquals(List.of("y", "z"), new ArrayList<>(element.a.keySet()));
        // Leaf values come back as the same instances, and a leaf passed on its own is returned
        // unchanged.
        assertSame(one, element.a.get("y"));
        assertSame(zero, JsonKeySorter.sortJsonKeys(zero));
        // The sorter's serializer decodes a JSON object into WidgetViewIds and encodes it back to
        // the same text.
        kotlinx.serialization.KSerializer serializer = qa.SerializerBridge.of(new JsonKeySorter().serializer());
        WidgetViewIds ids = (WidgetViewIds) kotlinx.serialization.json.Json.Default.decodeFromString(serializer, "{\"a\":1,\"b\":2}");
        assertEquals(Map.of("a", 1, "b", 2), ids.items);
        assertEquals("{\"a\":1,\"b\":2}", kotlinx.serialization.json.Json.Default.encodeToString(serializer, ids));
    }
}
