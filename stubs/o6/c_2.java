// Stands in for a purchases SDK byte formatter under a shrunk name: c turns a byte into two lowercase hex digits.
package o6;

import kotlin.jvm.functions.Function1;

public final class c_2 {
    public static final Function1 c = value -> String.format("%02x", (Byte) value);
}
