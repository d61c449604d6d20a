// Stands in for datatransport's ClientMetrics message.
package reports;

public final class MetricsReport {
}
