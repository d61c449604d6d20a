/*
 * Carries the channel and resume label for Suspender.produce. On resumption it stores the result,
 * flags label's sign bit and calls produce again with itself.
 */
package flow;

public final class ChannelContinuation extends n9.c_2 {
   public final Suspender owner;
   public ja.r_2 channel;
   public Object result;
   public int label;

   public ChannelContinuation(Suspender owner, n9.c_2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object n(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.produce(null, this);
   }
}
