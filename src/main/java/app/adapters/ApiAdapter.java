/*
 * Web-view host API implementation that only stores an integer kind and a target object, both
 * fixed when built.
 */
package app.adapters;

import app.pigeon.WebViewHostApi;

public final class ApiAdapter implements WebViewHostApi {
    public final int kind;
    public final Object target;

    public ApiAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
