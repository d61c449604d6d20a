// Stands in for the purchases SDK's Amazon success callback of a purchase-updates query: f(receipts, userData).
package amazonstore;

public interface BillingClient extends v9.p {
}
