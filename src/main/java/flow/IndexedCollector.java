/*
 * Captures one value: emit throws AbortFlowException tagged with this collector right after
 * writing into the shared ObjectRef, so collection ends at the first element. Because the write
 * happens before the throw, whoever holds box can read the value once the abort is caught.
 */
package flow;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.flow.internal.AbortFlowException;

public final class IndexedCollector implements Collector {
   public final int index;
   public final Ref.ObjectRef box;

   public IndexedCollector(Ref.ObjectRef box, int index) {
      super();
      this.index = index;
      this.box = box;
   }

   // Stores the emitted value and aborts the upstream collection.
   @Override
   public Object emit(Object value, Continuation continuation) {
      switch(this.index) {
      case 0:
         this.box.element = value;
         throw new AbortFlowException(this);
      default:
         this.box.element = value;
         throw new AbortFlowException(this);
      }
   }
}
