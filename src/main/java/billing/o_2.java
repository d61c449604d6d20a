package billing;

import java.util.Date;
import java.util.concurrent.atomic.AtomicBoolean;

// Answers a purchase-history query: only the first answer reaches the request.
public final class o_2 implements v9.p {
    public final AtomicBoolean a;
    public final f7.p b;

    public o_2(AtomicBoolean answered, f7.p request, Date requestTime, int kind) {
        this.a = answered;
        this.b = request;
    }

    @Override
    public Object f(Object result, Object purchases) {
        if (!a.getAndSet(true)) {
            f7.e_2.e(b, (b3.k) result, purchases, null, 12);
        }
        return kotlin.Unit.INSTANCE;
    }
}
