// Stands in for androidx.credentials' Play services provider: its task-success lambdas hand the value to the callback.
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
}
