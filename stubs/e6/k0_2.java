// Stands in for the purchases SDK's current log handler holder under a shrunk name: a is purchases.k0_2.a itself.
package e6;

public final class k0_2 extends purchases.k0_2 {
}
