/*
 * Collector that never delivers anything: every emit throws the stored cause unchanged.
 */
package flow;

import kotlin.coroutines.Continuation;

public final class ThrowingCollector implements Collector {
   public final Throwable cause;

   public ThrowingCollector(Throwable cause) {
      super();
      this.cause = cause;
   }

   @Override
   public Object emit(Object value, Continuation continuation) {
      // Catching the cause and passing it through rethrow lets a checked cause escape emit, which
      // declares no exceptions.
      try {
         throw this.cause;
      } catch (Throwable caught) {
         throw rethrow(caught);
      }
   }

   // Rethrows any throwable without declaring it as checked.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
