package logging;

import purchases.LogUtils;

public final class LogHandlerAdapter implements LogTag {
    @Override
    public void v(String tag, String message) {
        LogUtils.logHandler.i(tag, message);
    }

    @Override
    public void d(String tag, String message) {
        LogUtils.logHandler.j(tag, message);
    }

    @Override
    public void i(String tag, String message) {
        LogUtils.logHandler.h(tag, message);
    }

    @Override
    public void w(String tag, String message) {
        LogUtils.logHandler.f(tag, message);
    }

    @Override
    public void e(String message, Throwable throwable) {
        LogUtils.logHandler.g(message, throwable);
    }
}
