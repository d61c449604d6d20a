/*
 * Carries Receiver.collect's locals across suspension: the collector, two saved values, the
 * SignalLatch it waits on and a Job in channel. n stores the result, sets label's sign bit and
 * re-enters collect.
 */
package flow;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;

public final class SubscribeContinuation extends n9.c_2 {
   public final Receiver owner;
   public Collector collector;
   public Object first;
   public Object second;
   public SignalLatch holder;
   public Job channel;
   public Object result;
   public int label;

   public SubscribeContinuation(Receiver owner, Continuation continuation) {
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
