/*
 * Holds one handler object, set once at construction and exposed as is.
 */
package purchases;

// Runs the purchases SDK's commands; a failure is rethrown on handler, when there is one.
public final class CommandRunner {
    public final Object handler;

    public CommandRunner(Object handler) {
        this.handler = handler;
    }
}
