// Stands in for a plugin's result listener under a readable name.
package results;

public interface ResultListener {
    void onResult(String message, Object result, Object details);
}
