// Stands in for a Play services API's options class under its shrunk name.
package s3;

public final class b_2 implements a4.b_2 {
}
