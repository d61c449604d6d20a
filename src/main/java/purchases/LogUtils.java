/*
 * Static log plumbing: a handler backed by android.util.Log, a Duration helper, and helpers that
 * resume a coroutine sink with a value or a failure.
 */
package purchases;

import android.util.Log;
import com.revenuecat.purchases.LogHandler;
import com.revenuecat.purchases.PurchasesError;

// Holds the log handler every purchases log line goes through.
public class LogUtils {
    /**
     * Public and non-final, so the handler can be replaced; each call goes to Log with the tag the
     * caller gives.
     */
    public static LogHandler logHandler = new LogHandler() {
        @Override
        public void v(String tag, String message) {
            Log.v(tag, message);
        }

        @Override
        public void d(String tag, String message) {
            Log.d(tag, message);
        }

        @Override
        public void i(String tag, String message) {
            Log.i(tag, message);
        }

        @Override
        public void w(String tag, String message) {
            Log.w(tag, message);
        }

        @Override
        public void e(String message, Throwable throwable) {
            // Error lines always carry this fixed tag, and CallbackJobsTest reads their messages
            // back by it.
            Log.e("[Purchases] - ERROR", message, throwable);
        }
    };

    public static long durationBetween(java.util.Date start, java.util.Date end) {
        // Java sees the Duration value class as a raw long; a start of 1000 ms and an end of 2500
        // ms give 1.5 seconds, and an end before the start gives a negative duration.
        return kotlin.time.DurationKt.toDuration(end.getTime() - start.getTime(), kotlin.time.DurationUnit.MILLISECONDS);
    }

    public static void resume(ha.l_2 sink, Object value) {
        sink.resumeWith(value);
    }

    public static void resumeWithException(ha.l_2 sink, Throwable error) {
        // createFailure wraps the throwable, so resumeWith receives a failed Result instead of a
        // value.
        sink.resumeWith(kotlin.ResultKt.createFailure(error));
    }

    public static void logError(PurchasesError error) {
        // Logs only error.toString(), with no throwable.
        logHandler.e(error.toString(), null);
    }
}
