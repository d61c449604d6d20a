// Stands in for Flutter's MethodCall under its shrunk name, merged with kotlinx.serialization's PolymorphicModuleBuilder (F() adds a subclass, j() builds into a module) and the purchases SDK's cache-folder holder (b the application, c the folder name).
package t5;

import kotlin.reflect.KClass;

public class a4_2 {
    public String method;
    public Object arguments;
    public Object b;
    public Object c;

    public KClass base;
    public final java.util.Map<KClass, kotlinx.serialization.KSerializer> subclasses = new java.util.LinkedHashMap<>();

    public a4_2(KClass baseClass) {
        this.base = baseClass;
    }

    public void F(KClass subclass, kotlinx.serialization.KSerializer serializer) {
        subclasses.put(subclass, serializer);
    }

    public void j(a7.d_2 builder) {
        ((java.util.Map) builder.a.computeIfAbsent(base, key -> new java.util.HashMap<>())).putAll(subclasses);
    }

    public a4_2(android.app.Application application, String folder) {
        this.b = application;
        this.c = folder;
    }

    public a4_2(String method, Object arguments) {
        this.method = method;
        this.arguments = arguments;
    }
}
