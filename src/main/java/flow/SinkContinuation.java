/*
 * Suspension state for Stage.emit: an index, the collector, the pending value and the label. n
 * stores the result, sets label's sign bit and calls emit again with itself.
 */
package flow;

import kotlin.coroutines.Continuation;

public final class SinkContinuation extends n9.c_2 {
   public final Stage owner;
   public int index;
   public Collector collector;
   public Object value;
   public Object result;
   public int label;

   public SinkContinuation(Stage owner, Continuation continuation) {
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
