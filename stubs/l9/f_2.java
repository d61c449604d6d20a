// Stands in for kotlin.coroutines.CoroutineContext under its shrunk name: s() is get(ContinuationInterceptor), j() is plus().
package l9;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public interface f_2 extends CoroutineContext {
    default d_2 s(c_2 key) {
        return (d_2) get(ContinuationInterceptor.Key);
    }

    default f_2 j(CoroutineContext other) {
        return of(plus(other));
    }

    static f_2 of(CoroutineContext context) {
        return context instanceof f_2 ? (f_2) context : new Wrapper(context);
    }

    class Wrapper implements f_2 {
        private final CoroutineContext context;

        public Wrapper(CoroutineContext context) {
            this.context = context;
        }

        @Override
        public Element get(Key key) {
            return context.get(key);
        }

        @Override
        public Object fold(Object initial, Function2 operation) {
            return context.fold(initial, operation);
        }

        @Override
        public CoroutineContext plus(CoroutineContext other) {
            return context.plus(other);
        }

        @Override
        public CoroutineContext minusKey(Key key) {
            return context.minusKey(key);
        }
    }
}
