// Stands in for a purchases hybrid customer-info listener under a shrunk name: b() receives the info.
package j7;

import com.revenuecat.purchases.CustomerInfo;

public final class b_2 {
    public final kotlin.jvm.functions.Function1 a;

    public b_2(kotlin.jvm.functions.Function1 onReceived) {
        this.a = onReceived;
    }

    public void b(CustomerInfo customerInfo) {
        a.invoke(customerInfo);
    }
}
