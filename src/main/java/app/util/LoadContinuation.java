/*
 * Saved state of a suspended WidgetRepository.load call; on resumption it stores the result, sets
 * the sign bit of label, and calls load again with itself so it continues where it stopped.
 */
package app.util;

import n9.c_2;

public final class LoadContinuation extends c_2 {
   public final WidgetRepository repository;
   public Object result;
   public int label;

   public LoadContinuation(WidgetRepository repository, c_2 completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object n(Object result) {
      this.result = result;
      // marks the call as a resumption
      this.label |= Integer.MIN_VALUE;
      return this.repository.load(this);
   }
}
