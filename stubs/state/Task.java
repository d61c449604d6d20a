// Stands in for a library's task under a readable name (library unknown).
package state;

public interface Task {
    void execute();
}
