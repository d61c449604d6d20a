/*
 * Flow that collects its upstream through a TransformCollector built from this flow, a fresh box
 * and the downstream collector.
 */
package flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.flow.internal.NullSurrogateKt;

public final class UpstreamFlow implements Flow {
   public final Flow upstream;

   public UpstreamFlow(Flow upstream) {
      super();
      this.upstream = upstream;
   }

   @Override
   public Object collect(Collector collector, Continuation continuation) {
      Ref.ObjectRef box = new Ref.ObjectRef();
      // The box starts as the NULL surrogate, so an emitted null can be told apart from no value
      // yet.
      box.element = NullSurrogateKt.NULL;
      TransformCollector transformCollector = new TransformCollector(this, box, collector);
      Object outcome = this.upstream.collect(transformCollector, continuation);
      // Any outcome other than suspension becomes Unit.
      return outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? outcome : Unit.INSTANCE;
   }
}
