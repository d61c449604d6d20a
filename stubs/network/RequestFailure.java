// Stands in for the purchases SDK's failed request result.
package network;

public final class RequestFailure extends RequestResult {
    public final models.BackendError error;

    public RequestFailure(models.BackendError error) {
        this.error = error;
    }
}
