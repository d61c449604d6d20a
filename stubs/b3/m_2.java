// Stands in for androidx.window's SafeWindowExtensionsProvider under its shrunk name: b is the class loader.
package b3;

public final class m_2 {
    public final Object a;
    public final Object b;

    public m_2(Object a, Object b) {
        this.a = a;
        this.b = b;
    }
}
