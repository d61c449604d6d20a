// Stands in for the purchases SDK's stored remote-config record under a shrunk name: a-e its parts, f the backend time.
package o6;

public final class m_2 {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final long f;

    public m_2(Object a, Object b, Object c, Object d, Object e, long backendTime) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = backendTime;
    }
}
