// Stands in for Play services' OnSuccessListener under a readable name.
package tasks;

public interface SuccessListener {
    void onValue(Object value);
}
