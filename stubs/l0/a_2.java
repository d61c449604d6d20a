// Stands in for AndroidX credentials' task that hands an error to the begin sign in controller's callback.
package l0;

import androidx.credentials.exceptions.GetCredentialException;
import androidx.credentials.playservices.controllers.BeginSignIn.CredentialProviderBeginSignInController;

public final class a_2 implements Runnable {
    public final CredentialProviderBeginSignInController a;
    public final GetCredentialException b;

    public a_2(CredentialProviderBeginSignInController controller, GetCredentialException error, int kind) {
        this.a = controller;
        this.b = error;
    }

    @Override
    public void run() {
        a.b.invoke(b);
    }
}
