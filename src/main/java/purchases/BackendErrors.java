/*
 * Static helpers that turn a BackendResponse or an exception into a BackendError; log points at
 * the same adapter as ResponseHandler.logHandler.
 */
package purchases;

import java.io.IOException;

import models.BackendError;
import models.BackendErrorCode;
import models.LogHandler;
import network.BackendResponse;

/**
 * Maps backend responses and exceptions to errors, and holds the logger they are reported to.
 */
public final class BackendErrors {
    public static LogHandler log = ResponseHandler.logHandler;

    public static boolean isSuccess(BackendResponse response) {
        // Only 2xx counts: 204 is a success, while 199 and 304 are not.
        return response.responseCode >= 200 && response.responseCode < 300;
    }

    public static BackendError toError(BackendResponse response) {
        return new BackendError(BackendErrorCode.UnknownBackendError, response.body.optString("message"));
    }

    public static BackendError fromException(Exception e) {
        // Any IOException subclass, such as a timeout, becomes NetworkError; every other exception
        // becomes UnexpectedBackendResponseError.
        return new BackendError(e instanceof IOException ? BackendErrorCode.NetworkError : BackendErrorCode.UnexpectedBackendResponseError, e.getMessage());
    }
}
