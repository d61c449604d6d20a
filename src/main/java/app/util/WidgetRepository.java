/*
 * Keeps widget values in a JSON file store, along with the last applied snapshot. load reads the
 * whole store into a WidgetSnapshot on the IO dispatcher, while save and remove read the stored
 * map, change it and write it back there. The three suspending methods share one pattern: a
 * continuation with the top bit of label set is a resumption, label 0 starts the IO work, and
 * label 1 returns its result. applyUpdate records the outcome of a refresh, and markCompleted
 * records the last finished generation.
 */
package app.util;

import java.util.Date;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import n9.c_2;

public class WidgetRepository {
    public final AtomicInteger generation = new AtomicInteger();
    public final Object lock = new Object();
    public final Storage storage = new Storage();
    public final CoroutineScope scope;
    public Date refreshedAt;
    public Object error;
    public boolean succeeded;
    public WidgetSnapshot applied;
    /**
     * -1 means no generation has completed, since it sits below any count that starts at zero.
     */
    public int completedGeneration = -1;
    /**
     * Must be set before load, save or remove runs; a null store surfaces as an
     * IllegalStateException wrapping a NullPointerException.
     */
    public WidgetStore store;

    public WidgetRepository(CoroutineScope scope) {
        this.scope = scope;
    }

    public static void applyUpdate(WidgetRepository repository, Object error, WidgetSnapshot update, Date refreshed, Object unused) {
        repository.applied = update;
        repository.error = error;
        // A missing refresh time defaults to now; succeeded follows only the update, so a null
        // update counts as failure whatever error holds.
        repository.refreshedAt = refreshed == null ? new Date() : refreshed;
        repository.succeeded = update != null;
    }

    public void markCompleted(int generation) {
        completedGeneration = generation;
    }

    public Object load(c_2 completion) {
        LoadContinuation continuation;
        // Subtracting Integer.MIN_VALUE clears the resume bit, so label 0x80000001 becomes 1.
        if (completion instanceof LoadContinuation && (((LoadContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            continuation = (LoadContinuation) completion;
            continuation.label -= Integer.MIN_VALUE;
        } else {
            continuation = new LoadContinuation(this, completion);
        }
        if (continuation.label == 0) {
            continuation.label = 1;
            // Copying the field first means the IO block uses the store present at call time, even
            // if the field changes later.
            WidgetStore store = this.store;
            return BuildersKt.withContext(Dispatchers.getIO(), (scope, inner) -> {
                try {
                    return new WidgetSnapshot(store.read());
                } catch (Exception e) {
                    // Checked IO and JSON failures are wrapped so they can leave the lambda;
                    // callers see an IllegalStateException with the original as its cause.
                    throw new IllegalStateException(e);
                }
            }, continuation);
        }
        // Resumed path: rethrows a failure delivered in result, or returns the snapshot produced
        // by withContext.
        kotlin.ResultKt.throwOnFailure(continuation.result);
        return continuation.result;
    }

    public Object save(Object key, Object value, c_2 completion) {
        SaveContinuation continuation;
        if (completion instanceof SaveContinuation && (((SaveContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            continuation = (SaveContinuation) completion;
            continuation.label -= Integer.MIN_VALUE;
        } else {
            continuation = new SaveContinuation(this, completion);
        }
        if (continuation.label == 0) {
            continuation.label = 1;
            // The key is cast to String inside the IO block, so a non-String key throws
            // ClassCastException there and is wrapped like any other failure.
            return edit(store, values -> values.put((String) key, value), continuation);
        }
        kotlin.ResultKt.throwOnFailure(continuation.result);
        return Unit.INSTANCE;
    }

    public static Object remove(WidgetRepository repository, Object key, c_2 completion) {
        RemoveContinuation continuation;
        if (completion instanceof RemoveContinuation && (((RemoveContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            continuation = (RemoveContinuation) completion;
            continuation.label -= Integer.MIN_VALUE;
        } else {
            continuation = new RemoveContinuation(repository, completion);
        }
        if (continuation.label == 0) {
            continuation.label = 1;
            // Removing a key that is not present still rewrites the file with the unchanged map.
            return edit(repository.store, values -> values.remove(key), continuation);
        }
        kotlin.ResultKt.throwOnFailure(continuation.result);
        return Unit.INSTANCE;
    }

    /**
     * Reading fresh each time means the change applies to the file's current contents, not to the
     * applied snapshot.
     */
    private static Object edit(WidgetStore store, java.util.function.Consumer<Map<String, Object>> change, c_2 continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), (scope, inner) -> {
            try {
                Map<String, Object> values = store.read();
                change.accept(values);
                store.write(values);
                return Unit.INSTANCE;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }, continuation);
    }

    /**
     * Guards the latest record: accepts allows a candidate when nothing is held or when its f is
     * not below the held record's f, so with a held f of 5, a candidate of 5 is accepted and 4 is
     * rejected.
     */
    public static final class Storage {
        public final Object lock = new Object();
        public o6.m_2 record;
        public boolean changed;

        public o6.m_2 current() {
            return record;
        }

        public boolean accepts(o6.m_2 candidate) {
            return record == null || candidate.f >= record.f;
        }
    }
}
