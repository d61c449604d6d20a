/*
 * One-slot handoff built on an AtomicReference. await parks a cancellable continuation only while
 * the slot holds FlowSupport.EMPTY; any other content, including the initial null, makes it resume
 * at once with Unit.
 */
package flow;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import results.Result;
import kotlin.Unit;

public final class SignalLatch {
   public final AtomicReference pending = new AtomicReference(null);

   // Parks the continuation in the slot while it is empty; otherwise resumes it at once.
   public final Object await(SubscribeContinuation continuation) {
      ha.l_2 cancellable = new ha.l_2(1, IntrinsicsKt.intercepted(continuation));
      cancellable.t();

      while(true) {
         AtomicReference pending = this.pending;
         b3.l_2 empty = FlowSupport.EMPTY;
         if (pending.compareAndSet(empty, cancellable)) {
            break;
         }

         // If compareAndSet failed but the slot reads EMPTY again, it changed in between, so the
         // loop retries.
         if (pending.get() != empty) {
            cancellable.resumeWith(Result.constructor_impl(Unit.INSTANCE));
            break;
         }
      }

      Object outcome = cancellable.s();
      // Returns COROUTINE_SUSPENDED while parked, otherwise Unit.
      return outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? outcome : Unit.INSTANCE;
   }
}
