// Stands in for the purchases SDK's device version attribute key under a shrunk name: b is the key, a its name.
package s6;

public final class t_2 {
    public static final t_2 b = new t_2();
    public final String a = "deviceVersion";
}
