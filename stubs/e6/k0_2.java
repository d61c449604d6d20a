// Stands in for the purchases SDK's current log handler holder under a shrunk name: a is the same handler as purchases.k0_2.a.
package e6;

public final class k0_2 {
    public static t5.r0_2 a = purchases.k0_2.a;
}
