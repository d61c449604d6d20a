// Stands in for datatransport's PriorityMapping: a priority's stored number.
package priority;

public final class PriorityMapping {
    public static int toInt(events.Priority priority) {
        return priority.ordinal();
    }
}
