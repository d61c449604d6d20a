// Stands in for androidx.credentials.playservices.controllers.GetSignInIntent.CredentialProviderGetSignInIntentController: e() is its executor, b its error callback.
package androidx.credentials.playservices.controllers.GetSignInIntent;

import java.util.concurrent.Executor;
import kotlin.jvm.functions.Function1;

public class CredentialProviderGetSignInIntentController {
    public final Executor a;
    public final Function1 b;

    public CredentialProviderGetSignInIntentController(Executor executor, Function1 onError) {
        this.a = executor;
        this.b = onError;
    }

    public Executor e() {
        return a;
    }
}
