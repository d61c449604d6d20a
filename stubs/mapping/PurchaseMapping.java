// Stands in for the purchases SDK's Purchase-to-StoreTransaction mapper under a readable name.
package mapping;

import com.android.billingclient.api.Purchase;

public final class PurchaseMapping {
    public static Transaction toTransaction(Purchase purchase, Object productType, Object subscriptionOptionId, Object presentedOffering, Object replacementMode, Object storeUserId) {
        // Ignores the last four arguments, which the SDK's mapper copies into the transaction.
        return new Transaction(purchase.getPurchaseToken(), productType, purchase.originalJson);
    }

    public static final class Transaction {
        public final String purchaseToken;
        public final Object productType;
        public final String originalJson;

        public Transaction(String purchaseToken, Object productType, String originalJson) {
            this.purchaseToken = purchaseToken;
            this.productType = productType;
            this.originalJson = originalJson;
        }
    }
}
