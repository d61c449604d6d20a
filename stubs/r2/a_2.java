// Stands in for the ConstraintListener a BaseConstraintController registers with its tracker, under its shrunk name.
package r2;

public class a_2 {
}
