// Stands in for Firebase datatransport's SQLiteEventStore.Function under its shrunk name.
package n3;

public interface d_2 {
    Object apply(Object input);
}
