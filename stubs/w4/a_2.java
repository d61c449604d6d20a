// Stands in for Play services' SignInOptions under its shrunk name.
package w4;

public final class a_2 implements a4.b_2 {
}
