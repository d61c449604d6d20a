// Stands in for androidx.credentials' play-services CreatePassword and CreatePublicKeyCredential controller: the callback its results go to.
package createflow;

public class CreateController {
    private final credentialcallbacks.ResultCallback callback;

    public CreateController(credentialcallbacks.ResultCallback callback) {
        this.callback = callback;
    }

    public credentialcallbacks.ResultCallback callback() {
        return callback;
    }
}
