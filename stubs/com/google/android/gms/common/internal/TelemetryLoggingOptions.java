// Stands in for Play services' TelemetryLoggingOptions.
package com.google.android.gms.common.internal;

public final class TelemetryLoggingOptions implements a4.b_2 {
}
