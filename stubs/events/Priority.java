// Stands in for datatransport's Priority.
package events;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
