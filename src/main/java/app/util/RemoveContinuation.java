/*
 * Saved state of a suspended WidgetRepository.remove call, with store and capturedRepository kept
 * across suspension; resuming records the result, flags label, and re-enters remove with this
 * object, passing null for the other argument.
 */
package app.util;

import n9.c_2;

public final class RemoveContinuation extends c_2 {
   public WidgetStore store;
   public WidgetRepository capturedRepository;
   public final WidgetRepository repository;
   public Object result;
   public int label;

   public RemoveContinuation(WidgetRepository repository, c_2 completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object n(Object result) {
      this.result = result;
      // marks the call as a resumption
      this.label |= Integer.MIN_VALUE;
      return WidgetRepository.remove(this.repository, null, this);
   }
}
