// Stands in for google_sign_in's Pigeon AuthorizeFailureType.
package auth;

public enum AuthErrorCode {
    AUTHORIZE_FAILURE
}
