// Stands in for datatransport's Clock: now() reads it, getTime() is the same reading.
package time;

public interface Clock {
    long now();

    default long getTime() {
        return now();
    }
}
