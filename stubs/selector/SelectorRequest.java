// Stands in for androidx.credentials' pending request that launches the selector UI: the callback its outcome goes to.
package selector;

public class SelectorRequest {
    private final credentialcallbacks.ResultCallback callback;

    public SelectorRequest(credentialcallbacks.ResultCallback callback) {
        this.callback = callback;
    }

    public credentialcallbacks.ResultCallback callback() {
        return callback;
    }
}
