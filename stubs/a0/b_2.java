// Stands in for a shrunk value sink that a flow collector hands values to.
package a0;

public interface b_2 {
    void a(Object value);
}
