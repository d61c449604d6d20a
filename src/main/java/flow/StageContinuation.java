/*
 * Lets Pipeline.collect resume after suspending while it holds a Stage in unit. n records the
 * result, flags label's sign bit and re-enters collect with itself.
 */
package flow;

import kotlin.coroutines.Continuation;

public final class StageContinuation extends n9.c_2 {
   public final Pipeline owner;
   public Stage unit;
   public Object result;
   public int label;

   public StageContinuation(Pipeline owner, Continuation continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object n(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.collect(null, this);
   }
}
