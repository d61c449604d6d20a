/*
 * Immutable wrapper around one Comparable, the only value compared between records.
 */
package app.models;

// A record ordered by its sort key.
public final class KeyedRecord {
    public final Comparable sortKey;

    public KeyedRecord(Comparable sortKey) {
        this.sortKey = sortKey;
    }
}
