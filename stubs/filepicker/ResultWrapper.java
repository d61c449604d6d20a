// Stands in for file_picker's MethodResultWrapper: it hands a result to the wrapped channel result on the main thread.
package filepicker;

import android.os.Handler;
import android.os.Looper;

public class ResultWrapper {
    public final Object delegate;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public ResultWrapper(ResultWrapper delegate) {
        this.delegate = delegate;
    }

    public void success(Object result) {
        handler.post(new app.task.DispatchRunnable(this, 28, result));
    }

    public void error(String code, String message, Object details) {
        handler.post(() -> ((ResultWrapper) delegate).error(code, message, details));
    }
}
