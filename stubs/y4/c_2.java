// Stands in for Play services Tasks' OnFailureListener under its shrunk name.
package y4;

public interface c_2 {
    void l(Exception error);
}
