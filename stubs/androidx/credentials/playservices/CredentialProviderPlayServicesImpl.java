// Stands in for androidx.credentials' Play services provider: its task-success lambdas hand the value to the callback, its failure lambdas hand the failure to it.
package androidx.credentials.playservices;

public final class CredentialProviderPlayServicesImpl {
    public static void $r8$lambda$wNyRQU4FRR3qZkFIXqBcIQRWXcc(credentials.CredentialCallback callback, Object value) {
        callback.invoke(value);
    }

    public static void $r8$lambda$wBiSTxUbOhG0ep8ucfM6ivfiSz8(credentials.CredentialResultCallback callback, Object value) {
        callback.invoke(value);
    }

    public static void $r8$lambda$NQbSk4pvJcM237tlhW3qXRMIF0Y(credentials.CredentialErrorCallback callback, Object value) {
        callback.invoke(value);
    }

    public static void $r8$lambda$AS0yfz0pVQO1Ewzm5zGeHqWtm6I(credentialcallbacks.ResultCallback callback, Exception error) {
        callback.deliverError(new credentialerrors.ProviderError(error.getMessage()));
    }

    public static void $r8$lambda$EfEsA0oxTYc7AqOZZSNy2cLCz_o(credentialcallbacks.ResultCallback callback, runtime.ValueRef error) {
        callback.deliverError(error.value);
    }
}
