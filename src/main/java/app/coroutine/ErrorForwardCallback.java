package app.coroutine;

import purchases.k0_2;

import ha.l_2;

/**
 * Hands any exception to the sink through k0_2.o, unchanged.
 */
public final class ErrorForwardCallback implements y4.c_2 {
    public final l_2 sink;

    public ErrorForwardCallback(l_2 sink) {
        this.sink = sink;
    }

    @Override
    public void l(Exception error) {
        k0_2.o(this.sink, error);
    }
}
