// Stands in for androidx.credentials.playservices.controllers.BeginSignIn.CredentialProviderBeginSignInController: d() is its executor, b its error callback.
package androidx.credentials.playservices.controllers.BeginSignIn;

import java.util.concurrent.Executor;

public class CredentialProviderBeginSignInController {
    public final Executor a;
    public final v9.l_2 b;

    public CredentialProviderBeginSignInController(Executor executor, v9.l_2 onError) {
        this.a = executor;
        this.b = onError;
    }

    public Executor d() {
        return a;
    }
}
