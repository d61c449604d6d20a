// Stands in for a purchases SDK byte formatter under a shrunk name: c turns a byte into two lowercase hex digits.
package o6;

public final class c_2 {
    public static final v9.l_2 c = value -> String.format("%02x", (Byte) value);
}
