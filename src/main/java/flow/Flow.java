/*
 * Stream contract: collect pushes values into the collector and may suspend.
 */
package flow;

import kotlin.coroutines.Continuation;

public interface Flow {
    Object collect(Collector collector, Continuation continuation);
}
