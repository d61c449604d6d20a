// Stands in for androidx.credentials' pending request that launches the credential picker: the callback its outcome goes to.
package picker;

public class PickerRequest {
    private final credentialcallbacks.ResultCallback callback;

    public PickerRequest(credentialcallbacks.ResultCallback callback) {
        this.callback = callback;
    }

    public credentialcallbacks.ResultCallback callback() {
        return callback;
    }
}
