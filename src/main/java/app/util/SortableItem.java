/*
 * Immutable holder of the single Comparable used to order items.
 */
package app.util;

// An item listed in descending order of its sort key.
public final class SortableItem {
    public final Comparable sortKey;

    public SortableItem(Comparable sortKey) {
        this.sortKey = sortKey;
    }
}
