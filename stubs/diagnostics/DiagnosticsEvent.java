// Stands in for the purchases SDK's diagnostics event names.
package diagnostics;

public enum DiagnosticsEvent {
    PRODUCT_DETAILS_NOT_SUPPORTED
}
