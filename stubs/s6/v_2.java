// Stands in for the purchases SDK's IP attribute key under a shrunk name: b is the key, a its name.
package s6;

public final class v_2 {
    public static final v_2 b = new v_2();
    public final String a = "ip";
}
