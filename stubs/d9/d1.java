// Stands in for a shrunk flow operator class merged by R8 whose suspend step c() resumes through flow.DelegatingContinuation.
package d9;

import kotlin.coroutines.Continuation;

public abstract class d1 {
    public abstract Object c(Object value, Continuation continuation);
}
