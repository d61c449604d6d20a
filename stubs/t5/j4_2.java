// Stands in for the purchases SDK's Unit-like success marker under its shrunk name.
package t5;

public final class j4_2 {
    public static final j4_2 a = new j4_2();
}
