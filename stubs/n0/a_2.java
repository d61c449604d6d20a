// Stands in for AndroidX credentials' task that hands an error to the get sign-in intent controller's callback.
package n0;

import androidx.credentials.exceptions.GetCredentialException;
import androidx.credentials.playservices.controllers.GetSignInIntent.CredentialProviderGetSignInIntentController;

public final class a_2 implements Runnable {
    public final CredentialProviderGetSignInIntentController a;
    public final GetCredentialException b;

    public a_2(CredentialProviderGetSignInIntentController controller, GetCredentialException error, int kind) {
        this.a = controller;
        this.b = error;
    }

    @Override
    public void run() {
        a.b.invoke(b);
    }
}
