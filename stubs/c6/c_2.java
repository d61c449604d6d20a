// Stands in for a shrunk class merged by R8: kind 12 hands an error to a callback adapter; other kinds hand the value to the wrapped function.
package c6;

import kotlin.jvm.functions.Function1;

import com.revenuecat.purchases.PurchasesError;

public final class c_2 implements Function1 {
    public final int kind;
    public final Object callback;

    public c_2(int kind, Object callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object value) {
        if (kind != 12) {
            return ((kotlin.jvm.functions.Function1) callback).invoke(value);
        }
        ((t5.p0) callback).d((PurchasesError) value);
        return kotlin.Unit.INSTANCE;
    }
}
