// Stands in for AndroidX credentials' task that hands an error to the get sign-in intent controller's callback.
package n0;

public final class a_2 implements Runnable {
    public final b_2 a;
    public final androidx.credentials.exceptions.GetCredentialException b;

    public a_2(b_2 controller, androidx.credentials.exceptions.GetCredentialException error, int kind) {
        this.a = controller;
        this.b = error;
    }

    @Override
    public void run() {
        a.b.i(b);
    }
}
