// Stands in for Play services' TelemetryLoggingOptions under its shrunk name.
package c4;

public final class k implements a4.b_2 {
}
