// Stands in for the purchases SDK's cache flusher under a readable name.
package storage;

public interface Flusher {
    void flush();
}
