/*
 * Kotlin two-argument callback that takes a widget snapshot and launches a coroutine on the
 * repository's scope to handle it. It does this only while the repository's generation counter
 * still equals the generation captured at construction, and it ignores the second argument.
 */
package app.util;

import app.widget.GlanceSuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class GenerationGuard extends Lambda implements Function2 {
   public final WidgetRepository repository;
   public final int generation;

   public GenerationGuard(WidgetRepository repository, int generation) {
      super(2);
      this.repository = repository;
      this.generation = generation;
   }

   @Override
   public final Object invoke(Object snapshotArg, Object eventArg) {
      WidgetSnapshot snapshot = (WidgetSnapshot) snapshotArg;
      WidgetRepository repository = this.repository;
      // The counter is read again on each call, so a generation bump after construction turns
      // every later call into a no-op.
      int current = repository.generation.get();
      int generation = this.generation;
      // only act while no newer generation has started
      if (current == generation) {
         ha.b0_2.s(repository.scope, null, null, new GlanceSuspendLambda(repository, generation, snapshot, null, 14), 3);
      }

      return Unit.INSTANCE;
   }
}
