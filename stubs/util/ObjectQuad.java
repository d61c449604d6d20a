// Stands in for a shrunk four-slot holder merged by R8 (datatransport's WorkInitializer: executor, store, scheduler, guard).
package util;

public final class ObjectQuad {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public ObjectQuad(Object first, Object second, Object third, Object fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
