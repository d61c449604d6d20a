package purchases;

import android.util.Log;

import com.revenuecat.purchases.PurchasesError;

import t5.r0_2;

// Holds the log handler every purchases log line goes through.
public class LogUtils {
    public static r0_2 logHandler = new r0_2() {
        @Override
        public void i(String tag, String message) {
            Log.v(tag, message);
        }

        @Override
        public void j(String tag, String message) {
            Log.d(tag, message);
        }

        @Override
        public void h(String tag, String message) {
            Log.i(tag, message);
        }

        @Override
        public void f(String tag, String message) {
            Log.w(tag, message);
        }

        @Override
        public void g(String message, Throwable throwable) {
            Log.e("[Purchases] - ERROR", message, throwable);
        }
    };

    public static long durationBetween(java.util.Date start, java.util.Date end) {
        return kotlin.time.DurationKt.toDuration(end.getTime() - start.getTime(), kotlin.time.DurationUnit.MILLISECONDS);
    }

    public static void resume(ha.l_2 sink, Object value) {
        sink.resumeWith(value);
    }

    public static void resumeWithException(ha.l_2 sink, Throwable error) {
        sink.resumeWith(kotlin.ResultKt.createFailure(error));
    }

    public static void logError(PurchasesError error) {
        logHandler.g(error.toString(), null);
    }
}
