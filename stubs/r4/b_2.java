// Stands in for Play services' client telemetry feature list under its shrunk name.
package r4;

import com.google.android.gms.common.Feature;

public final class b_2 {
    public static final Feature[] b = {new Feature("client_telemetry_logging", 1L)};
}
