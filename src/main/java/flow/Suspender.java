/*
 * An abstract base whose one abstract method, produce, takes a scope and a Continuation and
 * returns an Object.
 */
package flow;

import kotlin.coroutines.Continuation;

public abstract class Suspender {
    public abstract Object produce(Object scope, Continuation continuation);
}
