// Stands in for a library's startup task under a readable name (library unknown).
package startup;

public interface StartupTask {
    void start();
}
