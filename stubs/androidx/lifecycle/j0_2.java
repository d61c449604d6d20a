// Stands in for androidx.lifecycle's ProcessLifecycleOwner under its shrunk name: a started and b resumed activities, c pause sent, d stop sent, f its registry.
package androidx.lifecycle;

public final class j0_2 {
    public int a;
    public int b;
    public boolean c;
    public boolean d;
    public final v_2 f = new v_2(this);
}
