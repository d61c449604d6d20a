// Stands in for a Function1 that takes the purchases SDK's PurchasesError (null when there is none).
package functions;

public interface ErrorCallback {
    void call(com.revenuecat.purchases.PurchasesError error);
}
