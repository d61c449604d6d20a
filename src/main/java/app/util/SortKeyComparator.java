/*
 * Comparator whose kind, fixed at construction, picks the ordering. Kind 0 compares map entries by
 * String key, 1 sorts SortableItem by sortKey in descending order, and 2 to 4 compare entries by
 * Integer key. Kinds 5 and 6 compare KeyedEntry and KeyedRecord by sortKey, and any other kind
 * compares entry keys through Comparable.
 */
package app.util;

import app.models.KeyedEntry;
import app.models.KeyedRecord;

import java.util.Comparator;
import java.util.Map;
import kotlin.comparisons.ComparisonsKt;

public final class SortKeyComparator implements Comparator {
   public final int kind;

   public SortKeyComparator(int kind) {
      this.kind = kind;
   }

   @Override
   public final int compare(Object first, Object second) {
      switch (this.kind) {
      case 0:
         // compareValues puts a null key before any non-null key.
         return ComparisonsKt.compareValues((String) ((Map.Entry) first).getKey(), (String) ((Map.Entry) second).getKey());
      case 1:
         // descending by sort key
         return ComparisonsKt.compareValues(((SortableItem) second).sortKey, ((SortableItem) first).sortKey);
      case 2:
         return ComparisonsKt.compareValues((Integer) ((Map.Entry) first).getKey(), (Integer) ((Map.Entry) second).getKey());
      case 3:
         return ComparisonsKt.compareValues((Integer) ((Map.Entry) first).getKey(), (Integer) ((Map.Entry) second).getKey());
      case 4:
         return ComparisonsKt.compareValues((Integer) ((Map.Entry) first).getKey(), (Integer) ((Map.Entry) second).getKey());
      case 5:
         return ComparisonsKt.compareValues(((KeyedEntry) first).sortKey, ((KeyedEntry) second).sortKey);
      case 6:
         return ComparisonsKt.compareValues(((KeyedRecord) first).sortKey, ((KeyedRecord) second).sortKey);
      default: {
         Comparable firstKey = (Comparable) ((Map.Entry) first).getKey();
         Comparable secondKey = (Comparable) ((Map.Entry) second).getKey();
         // Unlike the other cases this calls compareTo directly, so a null first key throws.
         return firstKey.compareTo(secondKey);
      }
      }
   }
}
