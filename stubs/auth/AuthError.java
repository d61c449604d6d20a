// Stands in for google_sign_in's Pigeon FlutterError under a readable name.
package auth;

public final class AuthError extends g8.i_2 {
    public AuthError(String code, String message) {
        super(code, message, null);
    }
}
