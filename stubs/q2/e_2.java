// Stands in for androidx.work's NetworkRequestConstraintController under its shrunk name.
package q2;

public final class e_2 {
}
