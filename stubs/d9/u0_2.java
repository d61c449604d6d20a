// Stands in for a shrunk flow operator class merged by R8 whose suspend step j() resumes through flow.TakeContinuation.
package d9;

import kotlin.coroutines.Continuation;

public abstract class u0_2 {
    public abstract Object j(Object value, Continuation continuation);
}
