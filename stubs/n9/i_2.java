// Stands in for kotlin.coroutines.jvm.internal.SuspendLambda under its shrunk name: n() is invokeSuspend(), which may throw checked exceptions.
package n9;

import kotlin.coroutines.Continuation;

public abstract class i_2 extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public i_2(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Object n(Object result) throws Throwable;

    @Override
    protected final Object invokeSuspend(Object result) {
        return run(this::n, result);
    }

    interface Body {
        Object n(Object result) throws Throwable;
    }

    static Object run(Body body, Object result) {
        try {
            return body.n(result);
        } catch (Throwable e) {
            throw i_2.<RuntimeException>sneaky(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> E sneaky(Throwable e) throws E {
        throw (E) e;
    }
}
