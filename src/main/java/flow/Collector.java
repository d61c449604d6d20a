/*
 * Receives values one at a time; emit takes an explicit Continuation for suspension.
 */
package flow;

import kotlin.coroutines.Continuation;

public interface Collector {
   Object emit(Object value, Continuation continuation);
}
