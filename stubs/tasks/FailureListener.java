// Stands in for Play services' OnFailureListener under a readable name.
package tasks;

public interface FailureListener {
    void onError(Exception exception);
}
