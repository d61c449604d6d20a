// Stands in for the purchases SDK's log configuration under its shrunk name: field a is the lowest level logged.
package e6;

public final class n_2 {
    public static t5.t0 a = t5.t0.valueOf(purchases.LogSettings.level.name());
}
