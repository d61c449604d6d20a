// Stands in for datatransport's Uploader under a shrunk-style name.
package widgets;

public final class WidgetViewIds {
}
