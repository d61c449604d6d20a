/*
 * Immutable holder whose only state is the Comparable key used for ordering.
 */
package app.models;

// An entry ordered by its sort key.
public final class KeyedEntry {
    public final Comparable sortKey;

    public KeyedEntry(Comparable sortKey) {
        this.sortKey = sortKey;
    }
}
