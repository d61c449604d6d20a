// Stands in for the purchases SDK's Amazon advertising id attribute key under a shrunk name: b is the key, a its name.
package s6;

public final class s_2 {
    public static final s_2 b = new s_2();
    public final String a = "amazonAdId";
}
