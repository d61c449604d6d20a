// Stands in for Play services' client telemetry feature list under its shrunk name.
package r4;

public final class b_2 {
    public static final z3.d_2[] b = {new z3.d_2("client_telemetry_logging", 1L)};
}
