/*
 * Exercises WidgetRepository on a Robolectric main looper. A GenerationGuard built for generation
 * 0 posts its snapshot to the main thread, so nothing is applied until the looper is idled. Once
 * the repository's generation counter moves on, a guard for the old generation leaves the applied
 * snapshot alone. The second test calls the repository's suspend functions from Java: it hands
 * each one a hand-made completion, then blocks on a future until that completion resumes, and runs
 * save, remove and load against a temporary file-backed store.
 */
package app.util;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.File;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WidgetRepositoryTest {
    final WidgetRepository repository = new WidgetRepository(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()));

    @Test
    public void generationGuardAppliesOnlyTheNewest() {
        WidgetSnapshot first = new WidgetSnapshot(Map.of("a", 1));
        assertSame(Unit.INSTANCE, new GenerationGuard(repository, 0).invoke(first, null));
        assertNull(repository.applied);
        // Idling the main looper runs the posted apply, so the snapshot stays null until this
        // point.
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(first, repository.applied);
        assertEquals(0, repository.completedGeneration);
        repository.generation.incrementAndGet();
        assertSame(Unit.INSTANCE, new GenerationGuard(repository, 0).invoke(new WidgetSnapshot(Map.of()), null));
        assertSame(first, repository.applied);
    }

    Object await(java.util.function.Function<n9.c_2, Object> call) throws Exception {
        CompletableFuture<Object> done = new CompletableFuture<>();
        n9.c_2 completion = new n9.c_2(new Continuation<Object>() {
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            public void resumeWith(Object result) {
                done.complete(result);
            }
        }) {
            public Object n(Object result) {
                return result;
            }
        };
        // The call is made while holding the store's monitor, and the test expects it to suspend.
        // The result arrives later through resumeWith, which completes the future that await then
        // waits on for at most ten seconds.
        synchronized (repository.store) {
            assertSame(IntrinsicsKt.getCOROUTINE_SUSPENDED(), call.apply(completion));
        }
        return done.get(10, TimeUnit.SECONDS);
    }

    @Test
    public void loadSaveRemoveResume() throws Exception {
        File file = File.createTempFile("widgets", ".json");
        // Deleting the fresh temp file keeps only its unused path, so the store starts with no
        // backing file.
        file.delete();
        repository.store = new WidgetStore(file);
        assertSame(Unit.INSTANCE, await(c -> repository.save("w1", "cpu", c)));
        assertSame(Unit.INSTANCE, await(c -> repository.save("w2", "disk", c)));
        assertSame(Unit.INSTANCE, await(c -> WidgetRepository.remove(repository, "w1", c)));
        assertEquals(Map.of("w2", "disk"), ((WidgetSnapshot) await(repository::load)).values);
        file.delete();
    }
}
