/*
 * Host API implementation that holds the Context it was built with and an integer kind, and
 * declares no behaviour of its own.
 */
package app.handlers;

import android.content.Context;

import app.pigeon.ClarityHostApi;

public final class ContextHandler implements ClarityHostApi {
    public final Context context;
    public final int kind;

    public ContextHandler(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
