/*
 * State for FlowSupport.collectCatching across suspension, including a Throwable. n stores the
 * result, flags label's sign bit and re-enters collectCatching.
 */
package flow;

import kotlin.coroutines.Continuation;

public final class ErrorContinuation extends n9.c_2 {
   public Throwable error;
   public Object result;
   public int label;

   public ErrorContinuation(Continuation continuation) {
      super(continuation);
   }

   @Override
   public final Object n(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return FlowSupport.collectCatching(null, null, null, this);
   }
}
