/*
 * Immutable holder of the purchase token that an acknowledgement request carries.
 */
package billing;

public final class AcknowledgeParams {
    public final String token;

    public AcknowledgeParams(String token) {
        this.token = token;
    }
}
