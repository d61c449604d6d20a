// Stands in for an analytics SDK's attribute key object.
package attributes;

public final class SecondaryFlagKey {
    public static final SecondaryFlagKey INSTANCE = new SecondaryFlagKey();
    public final String key = "secondary";
}
