/*
 * Single-method callback invoked with the error object when a purchases call fails.
 */
package app.coroutine;

import com.revenuecat.purchases.PurchasesError;

// Receives a purchases error.
public interface ErrorConsumer {
    void onError(PurchasesError error);
}
