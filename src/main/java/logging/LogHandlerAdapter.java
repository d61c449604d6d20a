package logging;

import purchases.k0_2;

public final class LogHandlerAdapter implements LogTag {
    @Override
    public void v(String tag, String message) {
        k0_2.a.i(tag, message);
    }

    @Override
    public void d(String tag, String message) {
        k0_2.a.j(tag, message);
    }

    @Override
    public void i(String tag, String message) {
        k0_2.a.h(tag, message);
    }

    @Override
    public void w(String tag, String message) {
        k0_2.a.f(tag, message);
    }

    @Override
    public void e(String message, Throwable throwable) {
        k0_2.a.g(message, throwable);
    }
}
