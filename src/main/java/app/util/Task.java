/*
 * Base task whose listener methods fire immediately based on isSuccessful instead of storing
 * listeners; each method returns the task so calls can be chained.
 */
package app.util;

import com.google.android.gms.tasks.OnFailureListener;

// A Play services Task: isSuccessful() tells whether it succeeded, getResult() gives its result, getException() its
// failure; addOnSuccessListener() and addOnFailureListener() add listeners.
public abstract class Task {
    public abstract boolean isSuccessful();

    public abstract Object getResult();

    /**
     * Failure listeners receive null unless a subclass overrides this.
     */
    public Exception getException() {
        return null;
    }

    public Task addOnSuccessListener(b8.b_2 listener) {
        if (isSuccessful()) {
            // Only the current outcome counts: a listener is either called now or never.
            listener.onSuccess(getResult());
        }
        return this;
    }

    public Task addOnFailureListener(OnFailureListener listener) {
        if (!isSuccessful()) {
            listener.onFailure(getException());
        }
        return this;
    }
}
