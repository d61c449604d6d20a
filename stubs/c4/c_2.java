// Stands in for Play services' ClientSettings under its shrunk name: b is the session id.
package c4;

public class c_2 {
    public Integer b;
}
