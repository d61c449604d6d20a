// Stands in for an analytics SDK's attribute key object.
package attributes;

public final class PrimaryFlagKey {
    public static final PrimaryFlagKey INSTANCE = new PrimaryFlagKey();
    public final String key = "primary";
}
