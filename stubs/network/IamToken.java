// Stands in for the purchases SDK's IAM access token.
package network;

public final class IamToken {
    public final String token;

    public IamToken(String token) {
        this.token = token;
    }
}
