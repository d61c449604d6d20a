/*
 * Resumption state for the owner's j method, keeping a value and the label. n stores the result,
 * flags label's sign bit and calls j again with itself.
 */
package flow;

import d9.u0_2;

import kotlin.coroutines.Continuation;

public final class TakeContinuation extends n9.c_2 {
   public final u0_2 owner;
   public Object value;
   public Object result;
   public int label;

   public TakeContinuation(u0_2 owner, Continuation continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object n(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.j(null, this);
   }
}
