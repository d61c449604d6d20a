/*
 * Lets a failed Play services task end the code waiting on sink, by passing the failure to
 * LogUtils.resumeWithException.
 */
package app.coroutine;

import com.google.android.gms.tasks.OnFailureListener;

import purchases.LogUtils;

import ha.l_2;

/**
 * Hands any exception to the sink through LogUtils.resumeWithException, unchanged.
 */
public final class ErrorForwardCallback implements OnFailureListener {
    public final l_2 sink;

    public ErrorForwardCallback(l_2 sink) {
        this.sink = sink;
    }

    @Override
    public void onFailure(Exception error) {
        LogUtils.resumeWithException(this.sink, error);
    }
}
