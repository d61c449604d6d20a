/*
 * A LogTag that reads LogUtils.logHandler on every call and forwards each message unchanged, so
 * swapping that handler affects later calls at once. LogTag's debug, info, warn and error defaults
 * also land here.
 */
package logging;

import purchases.LogUtils;

public final class LogHandlerAdapter implements LogTag {
    @Override
    public void v(String tag, String message) {
        LogUtils.logHandler.v(tag, message);
    }

    @Override
    public void d(String tag, String message) {
        LogUtils.logHandler.d(tag, message);
    }

    @Override
    public void i(String tag, String message) {
        LogUtils.logHandler.i(tag, message);
    }

    @Override
    public void w(String tag, String message) {
        LogUtils.logHandler.w(tag, message);
    }

    @Override
    public void e(String message, Throwable throwable) {
        LogUtils.logHandler.e(message, throwable);
    }
}
