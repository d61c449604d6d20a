/*
 * Keeps Pipeline.collect's locals between suspensions: an index, a count, a Throwable, a long
 * timestamp and the collector. n stores the result, flags label's sign bit and re-enters collect
 * with itself.
 */
package flow;

import kotlin.coroutines.Continuation;

public final class ZipContinuation extends n9.c_2 {
   public final Pipeline owner;
   public int index;
   public int count;
   public Throwable error;
   public long timestamp;
   public Collector collector;
   public Object result;
   public int label;

   public ZipContinuation(Pipeline owner, Continuation continuation) {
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
