/*
 * Context host API implementation that only keeps an Android Context and an integer kind given at
 * construction.
 */
package app.handlers;

import android.content.Context;

import app.pigeon.ContextHostApi;

public final class ContextCallback implements ContextHostApi {
    public final Context context;
    public final int kind;

    public ContextCallback(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
