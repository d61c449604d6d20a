// Stands in for the purchases SDK's successful token result.
package network;

public final class RequestSuccess extends RequestResult {
    public final IamToken token;

    public RequestSuccess(IamToken token) {
        this.token = token;
    }
}
