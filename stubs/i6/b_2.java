// Stands in for the purchases SDK's diagnostics event names under its shrunk name.
package i6;

public enum b_2 {
    GOOGLE_QUERY_PRODUCT_DETAILS_REQUEST
}
