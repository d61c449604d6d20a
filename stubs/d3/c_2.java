// Stands in for Firebase datatransport's Priority under its shrunk name.
package d3;

public enum c_2 {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
