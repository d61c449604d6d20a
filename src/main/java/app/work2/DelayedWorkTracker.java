package app.work2;

import java.util.HashMap;

import app.work.Clock;
import app.work.Logger;

/**
 * Only stores the scheduler, runnable scheduler and clock it is given, and starts with an empty map.
 */
public final class DelayedWorkTracker {
   public static final String TAG = Logger.tagWithPrefix("DelayedWorkTracker");
   public final GreedyScheduler scheduler;
   public final a8.b_2 runnableScheduler;
   public final Clock clock;
   public final HashMap runnables;

   public DelayedWorkTracker(GreedyScheduler scheduler, a8.b_2 runnableScheduler, Clock clock) {
      this.scheduler = scheduler;
      this.runnableScheduler = runnableScheduler;
      this.clock = clock;
      this.runnables = new HashMap<>();
   }
}
