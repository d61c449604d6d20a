/*
 * Resumption state for TransformCollector.emit that holds only the result and the label. n stores
 * the result, sets label's sign bit and re-enters emit with itself.
 */
package flow;

import kotlin.coroutines.Continuation;

public final class TransformContinuation extends n9.c_2 {
   public final TransformCollector owner;
   public Object result;
   public int label;

   public TransformContinuation(TransformCollector owner, Continuation continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object n(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.emit(null, this);
   }
}
