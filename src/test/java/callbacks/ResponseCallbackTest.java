/*
 * ResponseCallback with kind 0 stores a successful task's result in the shared holder and keeps
 * the old result on failure. Kind 1 clears the holder. Every call replies with whether the task
 * succeeded.
 */
package callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.google.android.play.core.review.ReviewInfo;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class ResponseCallbackTest {
    /**
     * A task stub that returns a fixed success flag and result.
     */
    private static app.util.Task task(boolean ok, Object result) {
        return new app.util.Task() {
            @Override
            public boolean isSuccessful() {
                return ok;
            }

            @Override
            public Object getResult() {
                return result;
            }
        };
    }

    @Test
    public void requestCachesTheResultAndLaunchClearsIt() {
        PurchaseHolder holder = new PurchaseHolder();
        List<Object> replies = new ArrayList<>();
        ReviewInfo info = new ReviewInfo();
        new ResponseCallback(holder, replies::add, 0).onComplete(task(true, info));
        assertSame(info, holder.result);
        new ResponseCallback(holder, replies::add, 0).onComplete(task(false, null));
        assertSame(info, holder.result);
        // Kind 1 clears the holder even though the task failed. The replies true, false, false
        // follow isSuccessful for each call.
        new ResponseCallback(holder, replies::add, 1).onComplete(task(false, null));
        assertNull(holder.result);
        assertEquals(List.of(true, false, false), replies);
    }
}
