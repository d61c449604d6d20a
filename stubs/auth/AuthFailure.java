// Stands in for google_sign_in's Pigeon AuthorizeFailure.
package auth;

public final class AuthFailure {
    public final AuthErrorCode type;
    public final String message;
    public final Object details;

    public AuthFailure(AuthErrorCode type, String message, Object details) {
        this.type = type;
        this.message = message;
        this.details = details;
    }
}
