/*
 * Normalizes an element tree so map-backed elements list their keys in ascending string order at
 * every depth, and returns the WidgetViewIds serializer.
 */
package app.util;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class JsonKeySorter {
   // Rebuilds objects with their keys in sorted order, recursing into values and arrays.
   public static va.m_2 sortJsonKeys(va.m_2 element) {
      if (element instanceof va.y_2) {
         // SortKeyComparator kind 0 compares the entry keys as Strings.
         Iterable sorted = CollectionsKt.sortedWith(((va.y_2) element).a.entrySet(), new SortKeyComparator(0));
         int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(sorted, 10));
         // Small inputs get a floor of 16, so an object with three keys still starts at capacity
         // 16.
         int initialCapacity = capacity < 16 ? 16 : capacity;
         // A LinkedHashMap keeps insertion order, which is what preserves the sorted key order in
         // the result.
         Map map = new LinkedHashMap<>(initialCapacity);
         for (Map.Entry entry : (Iterable<Map.Entry>) sorted) {
            Object key = entry.getKey();
            va.m_2 value = (va.m_2) entry.getValue();
            map.put(key, sortJsonKeys(value));
         }
         return new va.y_2(map);
      }
      if (element instanceof va.e_2) {
         Iterable items = (Iterable) element;
         ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
         for (va.m_2 item : (Iterable<va.m_2>) items) {
            list.add(sortJsonKeys(item));
         }
         // Iterable elements keep their item order and only their items are normalized; any other
         // element is returned unchanged.
         element = new va.e_2(list);
      }
      return element;
   }

   public final qa.a_2 serializer() {
      return WidgetViewIdsSerializer.INSTANCE;
   }
}
