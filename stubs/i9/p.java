// Stands in for kotlin.collections.EmptyList under a shrunk name.
package i9;

public final class p {
    public static final java.util.List a = kotlin.collections.CollectionsKt.emptyList();
}
