// Stands in for datatransport's PriorityMapping.valueOf under a readable name.
package priority;

public final class Priorities {
    public static events.Priority fromInt(int value) {
        // A number out of range throws ArrayIndexOutOfBoundsException here; datatransport throws
        // IllegalArgumentException.
        return events.Priority.values()[value];
    }
}
