// Stands in for Play services' OnCompleteListener under its shrunk name: c() is onComplete(Task).
package y4;

public interface b_2 {
    void c(app.util.Task task);
}
