// Stands in for a shrunk class merged by R8: Firebase datatransport's TransportContext.Builder (F() sets the backend name, c() builds) and FlutterInjector, whose r() holds PlatformBridge.getInstance()'s FlutterLoader in b.
package a0;

public class a_2 {
    public Object a;
    public Object b;
    public Object c;
    public Object d;

    public static a_2 r() {
        a_2 injector = new a_2();
        injector.b = app.purchases.bridge.PlatformBridge.getInstance().first;
        return injector;
    }

    public a_2 F(String backendName) {
        if (backendName == null) {
            throw new NullPointerException("Null backendName");
        }
        this.a = backendName;
        return this;
    }

    public com.google.android.datatransport.runtime.TransportContext c() {
        return new com.google.android.datatransport.runtime.TransportContext((String) a, (byte[]) c, (com.google.android.datatransport.Priority) d);
    }
}
