package purchases;

import android.util.Log;

import java.io.IOException;

import models.BackendError;
import models.BackendErrorCode;
import models.LogHandler;
import network.BackendResponse;

/**
 * Maps backend responses and exceptions to errors, and holds the logger they are reported to.
 */
public final class BackendErrors {
    public static LogHandler log = new LogHandler() {
        @Override
        public void error(String message, Throwable throwable) {
            Log.e("[Purchases] - ERROR", message, throwable);
        }

        @Override
        public void warn(String tag, String message) {
            Log.w(tag, message);
        }
    };

    public static boolean isSuccess(BackendResponse response) {
        return response.responseCode >= 200 && response.responseCode < 300;
    }

    public static BackendError toError(BackendResponse response) {
        return new BackendError(BackendErrorCode.UnknownBackendError, response.body.optString("message"));
    }

    public static BackendError fromException(Exception e) {
        return new BackendError(e instanceof IOException ? BackendErrorCode.NetworkError : BackendErrorCode.UnexpectedBackendResponseError, e.getMessage());
    }
}
