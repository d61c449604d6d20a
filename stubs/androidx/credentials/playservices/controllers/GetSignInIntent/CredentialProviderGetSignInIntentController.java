// Stands in for androidx.credentials.playservices.controllers.GetSignInIntent.CredentialProviderGetSignInIntentController: e() is its executor, b its error callback.
package androidx.credentials.playservices.controllers.GetSignInIntent;

import java.util.concurrent.Executor;

public class CredentialProviderGetSignInIntentController {
    public final Executor a;
    public final v9.l_2 b;

    public CredentialProviderGetSignInIntentController(Executor executor, v9.l_2 onError) {
        this.a = executor;
        this.b = onError;
    }

    public Executor e() {
        return a;
    }
}
