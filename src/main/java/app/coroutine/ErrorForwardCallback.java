package app.coroutine;

import purchases.LogUtils;

import ha.l_2;

/**
 * Hands any exception to the sink through LogUtils.resumeWithException, unchanged.
 */
public final class ErrorForwardCallback implements y4.c_2 {
    public final l_2 sink;

    public ErrorForwardCallback(l_2 sink) {
        this.sink = sink;
    }

    @Override
    public void l(Exception error) {
        LogUtils.resumeWithException(this.sink, error);
    }
}
