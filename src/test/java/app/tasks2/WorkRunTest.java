/*
 * Checks the kind-5 TaskRunner path that starts work on a WorkProcessor for a start token. Work w1
 * blocks on a latch, w2 throws, and w3 has no spec. A second token for the same id and generation
 * joins the waiters and logs that the work is already enqueued, instead of starting twice. Each
 * finished run reports its id and a reschedule flag to the execution listener, and worker sessions
 * are empty once all three have ended.
 */
package app.tasks2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.work.impl.WorkDatabase;
import io.flutter.plugin.platform.k;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import workers.StartStopToken;
import workers.WorkProcessor;
import workspecs.WorkGenerationalId;
import workspecs.WorkSpec;

@RunWith(RobolectricTestRunner.class)
public class WorkRunTest {
    @Test
    public void startsTheWorkJoinsSameGenerationAndCleansUpAfterIt() throws Exception {
        CountDownLatch release = new CountDownLatch(1);
        // Three endings are expected, one each for w1, w2 and w3.
        CountDownLatch ended = new CountDownLatch(3);
        WorkDatabase database = new WorkDatabase();
        // w1's worker stays busy until release is counted down, waiting at most 5 seconds.
        database.workSpecs.put("w1", new WorkSpec("w1", 0, () -> !release.await(5, TimeUnit.SECONDS)));
        database.workSpecs.put("w2", new WorkSpec("w2", 0, () -> {
            throw new IllegalStateException("worker crashed");
        }));
        WorkProcessor processor = new WorkProcessor(RuntimeEnvironment.getApplication(), new app.work.WorkConfig(),
                new scheduling.Scheduler(new transport.TaskExecutor(Executors.newSingleThreadExecutor())), database);
        List<Object> executed = new ArrayList<>();
        processor.listeners.add((workers.ExecutionListener) (id, reschedule) -> {
            executed.add(List.of(id, reschedule));
            ended.countDown();
        });
        StartStopToken first = new StartStopToken(new WorkGenerationalId("w1", 0));
        StartStopToken second = new StartStopToken(new WorkGenerationalId("w1", 0));
        new TaskRunner(new k(processor), first, null, 5).run();
        new TaskRunner(new k(processor), second, null, 5).run();
        // Both tokens for w1 generation 0 are held as waiters, while only one run is started.
        assertEquals(Set.of(first, second), processor.waiters.get("w1"));
        assertTrue(ShadowLog.getLogsForTag(WorkProcessor.TAG).stream().anyMatch(log -> log.msg.equals(
                "Work WorkGenerationalId(workSpecId=w1, generation=0) is already enqueued for processing")));
        // Unblocks w1 so that its run can end.
        release.countDown();
        new TaskRunner(new k(processor), new StartStopToken(new WorkGenerationalId("w2", 0)), null, 5).run();
        new TaskRunner(new k(processor), new StartStopToken(new WorkGenerationalId("w3", 0)), null, 5).run();
        assertTrue(ended.await(5, TimeUnit.SECONDS));
        // w3 has no spec yet is still reported ended, with reschedule false.
        assertTrue(executed.contains(List.of(new WorkGenerationalId("w3", 0), false)));
        assertTrue(executed.contains(List.of(new WorkGenerationalId("w1", 0), false)));
        // The crashed w2 is the only one reported with reschedule true.
        assertTrue(executed.contains(List.of(new WorkGenerationalId("w2", 0), true)));
        assertTrue(processor.workerSessions.isEmpty());
    }
}
