// Stands in for Firebase datatransport's TransportContext.Builder under its shrunk name: F() sets the backend name, c() builds.
package a0;

public class a_2 {
    public Object a;
    public Object c;
    public Object d;

    public a_2 F(String backendName) {
        if (backendName == null) {
            throw new NullPointerException("Null backendName");
        }
        this.a = backendName;
        return this;
    }

    public g3.i_2 c() {
        return new g3.i_2((String) a, (byte[]) c, (d3.c_2) d);
    }
}
