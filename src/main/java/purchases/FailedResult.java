/*
 * Wraps the IOException of a failed operation as a value. Equality, hash code and the string form
 * are all derived from that exception. Two instances are equal when they are the same object or
 * when their exceptions compare equal.
 */
package purchases;

import java.io.IOException;

public final class FailedResult {
    public final IOException exception;

    public FailedResult(IOException exception) {
        this.exception = exception;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof FailedResult) {
                FailedResult other = (FailedResult) o;
                if (exception.equals(other.exception)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return exception.hashCode();
    }

    @Override
    public final String toString() {
        return "Failed(exception=" + exception + ")";
    }
}
