// Stands in for a shrunk class merged by R8: kind 8 delivers a validation error to a purchase callback; b() gives kind 16's log text, a failed read of the Amazon ad settings.
package t5;

import com.revenuecat.purchases.interfaces.PurchaseCallback;
import com.revenuecat.purchases.utils.Result;

public final class y_2 implements Runnable {
    public final Object a;
    public final Object c;

    public y_2(Object a, int kind, Object c) {
        this.a = a;
        this.c = c;
    }

    @Override
    public void run() {
        ((PurchaseCallback) a).onError(((Result.Error) c).value, false);
    }

    public Object b() {
        return "Error reading the Amazon advertising settings: " + c;
    }
}
