/*
 * Resumption state for the delegate's c method, holding the delegate, a SafeCollector and the
 * label. n stores the result, sets label's sign bit and calls delegate.c with itself.
 */
package flow;

import d9.d1;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.internal.SafeCollector;

public final class DelegatingContinuation extends n9.c_2 {
   public final d1 delegate;
   public Object result;
   public SafeCollector buffer;
   public int label;

   public DelegatingContinuation(d1 delegate, Continuation continuation) {
      super(continuation);
      this.delegate = delegate;
   }

   @Override
   public final Object n(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.delegate.c(null, this);
   }
}
