/*
 * Saved locals of Pipeline.collect: a Serializable current value, an index, the collector and the
 * label. n stores the result, flags label's sign bit and re-enters collect with itself.
 */
package flow;

import java.io.Serializable;

import kotlin.coroutines.Continuation;

public final class MergeContinuation extends n9.c_2 {
   public final Pipeline owner;
   public Serializable current;
   public int index;
   public Collector collector;
   public Object result;
   public int label;

   public MergeContinuation(Pipeline owner, Continuation continuation) {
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
