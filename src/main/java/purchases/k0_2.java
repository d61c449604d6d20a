package purchases;

import android.util.Log;

import t5.h2_2;
import t5.r0_2;

// Holds the log handler every purchases log line goes through.
public class k0_2 {
    public static r0_2 a = new r0_2() {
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

    public static long b(java.util.Date start, java.util.Date end) {
        return kotlin.time.DurationKt.toDuration(end.getTime() - start.getTime(), kotlin.time.DurationUnit.MILLISECONDS);
    }

    public static void n(ha.l_2 sink, Object value) {
        sink.resumeWith(value);
    }

    public static void o(ha.l_2 sink, Throwable error) {
        sink.resumeWith(kotlin.ResultKt.createFailure(error));
    }

    public static void g(h2_2 error) {
        a.g(error.toString(), null);
    }
}
