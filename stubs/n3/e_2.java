// Stands in for a Firebase datatransport event metadata entry under its shrunk name.
package n3;

public class e_2 {
    public final String a;
    public final String b;

    public e_2(String name, String value) {
        this.a = name;
        this.b = value;
    }
}
