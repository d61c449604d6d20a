// Stands in for the purchases SDK's Amazon success callback of a purchase-updates query: invoke(receipts, userData).
package amazonstore;

import kotlin.jvm.functions.Function2;

public interface BillingClient extends Function2 {
}
