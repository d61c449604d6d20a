// Stands in for an analytics SDK's attribute key object.
package attributes;

public final class VersionKey {
    public static final VersionKey INSTANCE = new VersionKey();
    public final String key = "app_version";
}
