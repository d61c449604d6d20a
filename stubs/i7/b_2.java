// Stands in for a purchases SDK helper under a shrunk name.
package i7;

public final class b_2 {
}
