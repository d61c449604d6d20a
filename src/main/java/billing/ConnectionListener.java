/*
 * Single-method callback; onConnected takes no arguments and returns nothing.
 */
package billing;

// Told when the billing client has connected.
public interface ConnectionListener {
    void onConnected();
}
