// Stands in for androidx.credentials' play-services BeginSignIn controller: the callback its results go to.
package signin;

public class SignInController {
    private final credentialcallbacks.ResultCallback callback;

    public SignInController(credentialcallbacks.ResultCallback callback) {
        this.callback = callback;
    }

    public credentialcallbacks.ResultCallback callback() {
        return callback;
    }
}
