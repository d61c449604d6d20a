// Stands in for the purchases SDK's Dispatcher rethrow: it throws a command's failure on the thread it is posted to.
package googlebilling;

public final class ThrowTask implements Runnable {
    private final Throwable error;

    public ThrowTask(Throwable error, int kind) {
        this.error = error;
    }

    @Override
    public void run() {
        if (error instanceof RuntimeException) {
            throw (RuntimeException) error;
        }
        if (error instanceof Error) {
            throw (Error) error;
        }
        throw new RuntimeException(error);
    }
}
