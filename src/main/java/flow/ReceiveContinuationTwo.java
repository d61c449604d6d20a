/*
 * Suspension state for FlowSupport.awaitFirstOrNull, holding its box and IndexedCollector. n saves
 * the result, flags label's sign bit and re-enters awaitFirstOrNull.
 */
package flow;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;

public final class ReceiveContinuationTwo extends n9.c_2 {
   public Ref.ObjectRef box;
   public IndexedCollector collector;
   public Object result;
   public int label;

   public ReceiveContinuationTwo(Continuation continuation) {
      super(continuation);
   }

   @Override
   public final Object n(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return FlowSupport.awaitFirstOrNull(null, this);
   }
}
