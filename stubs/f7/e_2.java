// Stands in for the purchases SDK's BillingClientUseCase under its shrunk name: a() runs it, d gets results, b errors; e() processes a Play Billing answer.
package f7;

import kotlin.jvm.functions.Function1;

public abstract class e_2 {
    public final Function1 d;
    public final Function1 b;

    protected e_2(Function1 onReceive, Function1 onError) {
        this.d = onReceive;
        this.b = onError;
    }

    public abstract void a();

    public static void e(e_2 useCase, b3.k result, Object value, Object onSuccess, int mask) {
        if (result.a == 0) {
            useCase.d.invoke(value);
        } else {
            useCase.b.invoke(new t5.h2_2(result.a == 5 ? t5.i2_2.PurchaseInvalidError : t5.i2_2.StoreProblemError, result.toString()));
        }
    }
}
