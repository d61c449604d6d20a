/*
 * Single-method callback; handle takes no arguments and returns nothing.
 */
package logging;

// Handles its task when run.
public interface TaskHandler {
    void handle();
}
