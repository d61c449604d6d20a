package app.util;

// A Play services Task: isSuccessful() tells whether it succeeded, getResult() gives its result, getException() its
// failure; addOnSuccessListener() and addOnFailureListener() add listeners.
public abstract class Task {
    public abstract boolean isSuccessful();

    public abstract Object getResult();

    public Exception getException() {
        return null;
    }

    public Task addOnSuccessListener(b8.b_2 listener) {
        if (isSuccessful()) {
            listener.onSuccess(getResult());
        }
        return this;
    }

    public Task addOnFailureListener(y4.c_2 listener) {
        if (!isSuccessful()) {
            listener.l(getException());
        }
        return this;
    }
}
