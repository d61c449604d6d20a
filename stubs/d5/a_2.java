// Stands in for a cancellable Future under a shrunk name.
package d5;

public interface a_2 {
    boolean cancel(boolean mayInterruptIfRunning);
}
