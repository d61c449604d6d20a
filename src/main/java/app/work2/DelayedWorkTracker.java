package app.work2;

import java.util.HashMap;

import app.work.j_2;
import app.work.Logger;

/**
 * Only stores the scheduler, clock and logger it is given, and starts with an empty map.
 */
public final class DelayedWorkTracker {
   public static final String TAG = Logger.tagWithPrefix("DelayedWorkTracker");
   public final c_2 a;
   public final a8.b_2 b;
   public final j_2 c;
   public final HashMap d;

   public DelayedWorkTracker(c_2 scheduler, a8.b_2 clock, j_2 logger) {
      this.a = scheduler;
      this.b = clock;
      this.c = logger;
      this.d = new HashMap<>();
   }
}
