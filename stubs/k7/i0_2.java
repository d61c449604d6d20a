// Stands in for the purchases SDK's GoogleReplacementMode under its shrunk name: f is DEFERRED.
package k7;

public enum i0_2 {
    f
}
