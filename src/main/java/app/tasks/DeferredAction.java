/*
 * No-argument callback with no result; execute performs the action.
 */
package app.tasks;

// An action run later, when its task is posted.
public interface DeferredAction {
    void execute();
}
