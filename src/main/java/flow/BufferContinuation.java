/*
 * Saved state for Pipeline.collect across suspension: the owning pipeline, a position index, the
 * downstream collector, a SafeCollector and the label. n stores the result, flags label's sign bit
 * and re-enters owner.collect with itself.
 */
package flow;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.internal.SafeCollector;

public final class BufferContinuation extends n9.c_2 {
   public final Pipeline owner;
   public int index;
   public Collector collector;
   public SafeCollector buffer;
   public Object result;
   public int label;

   public BufferContinuation(Pipeline owner, Continuation continuation) {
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
