// Stands in for the purchases SDK's PurchaseCallback under its shrunk name: a is onCompleted, b is onError.
package j7;

public interface a_2 {
    void a(Object transaction, Object customerInfo);

    void b(t5.h2_2 error, boolean userCancelled);
}
