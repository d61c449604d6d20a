// Stands in for the purchases SDK's current log handler holder under a shrunk name: logHandler is purchases.LogUtils.logHandler itself.
package e6;

public final class k0_2 extends purchases.LogUtils {
}
