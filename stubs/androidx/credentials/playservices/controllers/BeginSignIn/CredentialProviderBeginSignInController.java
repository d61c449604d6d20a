// Stands in for androidx.credentials.playservices.controllers.BeginSignIn.CredentialProviderBeginSignInController: d() is its executor, b its error callback.
package androidx.credentials.playservices.controllers.BeginSignIn;

import java.util.concurrent.Executor;
import kotlin.jvm.functions.Function1;

public class CredentialProviderBeginSignInController {
    public final Executor a;
    public final Function1 b;

    public CredentialProviderBeginSignInController(Executor executor, Function1 onError) {
        this.a = executor;
        this.b = onError;
    }

    public Executor d() {
        return a;
    }
}
