/*
 * Holds the ReceiveChannel in flow, its ChannelIterator in channel, the collector and a closed
 * flag for FlowSupport.collectChannel between suspensions. Resuming stores the result, flags
 * label's sign bit and re-enters collectChannel with nulls and false as the ordinary arguments.
 */
package flow;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.ChannelIterator;
import kotlinx.coroutines.channels.ReceiveChannel;

public final class CollectContinuation extends n9.c_2 {
   public ReceiveChannel flow;
   public ChannelIterator channel;
   public Collector collector;
   public boolean closed;
   public Object result;
   public int label;

   public CollectContinuation(Continuation continuation) {
      super(continuation);
   }

   @Override
   public final Object n(Object result) throws Throwable {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return FlowSupport.collectChannel(null, null, false, this);
   }
}
