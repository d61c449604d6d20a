// Stands in for the purchases SDK's ProductType under its shrunk name.
package t5;

public enum y1_2 {
    SUBS,
    INAPP,
    UNKNOWN
}
