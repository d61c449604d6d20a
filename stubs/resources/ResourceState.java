// Stands in for appcompat's resource state counter.
package resources;

public final class ResourceState {
    public static int count;
}
