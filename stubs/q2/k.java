// Stands in for the log tag of androidx.work's NetworkRequestConstraintController under a shrunk name.
package q2;

public final class k {
    public static final String a = "WM-NetworkRequestConstraintController";
}
