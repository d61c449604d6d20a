/*
 * Saved state of a suspended WidgetRepository.save call, keeping capturedRepository, key and store
 * across suspension; resuming records the result, flags label, and re-enters save with this object
 * and null for both other arguments.
 */
package app.util;

import n9.c_2;

public final class SaveContinuation extends c_2 {
   public WidgetRepository capturedRepository;
   public String key;
   public WidgetStore store;
   public final WidgetRepository repository;
   public Object result;
   public int label;

   public SaveContinuation(WidgetRepository repository, c_2 completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object n(Object result) {
      this.result = result;
      // marks the call as a resumption
      this.label |= Integer.MIN_VALUE;
      return this.repository.save(null, null, this);
   }
}
