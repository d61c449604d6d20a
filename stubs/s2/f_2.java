// Stands in for the log tag of androidx.work's ConstraintTracker under a shrunk name.
package s2;

public final class f_2 {
    public static final String a = "WM-ConstraintTracker";
}
