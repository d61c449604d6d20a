/*
 * Lets TransformCollector.emit resume after suspending. n saves the result, marks label with its
 * sign bit and calls emit again with a null value and this continuation.
 */
package flow;

import kotlin.coroutines.Continuation;

public final class EmitContinuation extends n9.c_2 {
   public final TransformCollector owner;
   public Object result;
   public int label;

   public EmitContinuation(TransformCollector owner, Continuation continuation) {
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
