// Stands in for the purchases SDK's Amazon purchase success callback: invoke(receipt, userData).
package requests;

import kotlin.jvm.functions.Function2;

public interface PurchaseRequest extends Function2 {
}
