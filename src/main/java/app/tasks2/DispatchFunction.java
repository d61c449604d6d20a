/*
 * Adapts one listener call to one of two targets chosen by kind: kind 0 emits the argument, cast
 * to a Map, on a stream emitter and returns null. Any other kind resumes a pending continuation
 * with a successful Unit result and returns Unit.
 */
package app.tasks2;

import coroutines.PendingContinuation;

import functions.Listener;

import java.util.Map;

import results.Result;
import kotlin.Unit;

import streams.StreamEmitter;

public final class DispatchFunction implements Listener {
    public final int kind;
    public final Object target;

    public DispatchFunction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Map map = (Map) obj;
                ((StreamEmitter) this.target).emit(map);
                return null;
            default:
                ((PendingContinuation) this.target).resumeWith(Result.constructor_impl(Unit.INSTANCE));
                return Unit.INSTANCE;
        }
    }
}
