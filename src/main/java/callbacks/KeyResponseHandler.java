/*
 * Callback given one boolean that says whether the response was handled.
 */
package callbacks;

public interface KeyResponseHandler {
    void onResponse(boolean handled);
}
