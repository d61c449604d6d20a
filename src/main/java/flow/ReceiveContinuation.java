/*
 * Keeps the box and label of FlowSupport.receiveValue while it is suspended. Resuming stores the
 * result, sets label's sign bit and calls receiveValue with itself.
 */
package flow;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;

public final class ReceiveContinuation extends n9.c_2 {
   public Ref.ObjectRef box;
   public Object result;
   public int label;

   public ReceiveContinuation(Continuation continuation) {
      super(continuation);
   }

   @Override
   public final Object n(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return FlowSupport.receiveValue(null, null, this);
   }
}
