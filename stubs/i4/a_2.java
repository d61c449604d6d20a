// Stands in for kotlin.comparisons.ComparisonsKt under a shrunk name: k() is compareValues().
package i4;

public final class a_2 {
    public static int k(Comparable a, Comparable b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }
}
