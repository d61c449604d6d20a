// Stands in for a Play services API's options class under its shrunk name.
package t3;

public final class n_2 implements a4.b_2 {
}
