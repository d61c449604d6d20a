// Stands in for the purchases SDK's Amazon purchase success callback: f(receipt, userData).
package requests;

public interface PurchaseRequest extends v9.p {
}
