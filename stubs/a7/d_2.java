// Stands in for kotlinx.serialization's SerializersModuleBuilder and SerialModuleImpl merged under a shrunk name; f() builds the real module.
package a7;

import java.util.HashMap;
import java.util.Map;

import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.modules.SerializersModule;
import kotlinx.serialization.modules.SerializersModuleBuilder;

public class d_2 {
    public final HashMap a;
    public final HashMap b;
    public final HashMap c;
    public final HashMap d;
    public final HashMap e;

    public d_2() {
        this(new HashMap(), new HashMap(), new HashMap(), new HashMap(), new HashMap());
    }

    public d_2(HashMap a, HashMap b, HashMap c, HashMap d, HashMap e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }

    /**
     * Only the subclass serializers in b reach the module, and a, c, d and e are left out, unlike
     * the library, whose built module keeps every registration.
     */
    public SerializersModule f() {
        SerializersModuleBuilder builder = new SerializersModuleBuilder();
        for (Object base : b.entrySet()) {
            Map.Entry<KClass, Map<KClass, KSerializer>> entry = (Map.Entry) base;
            for (Map.Entry<KClass, KSerializer> subclass : entry.getValue().entrySet()) {
                builder.polymorphic(entry.getKey(), subclass.getKey(), subclass.getValue());
            }
        }
        return builder.build();
    }
}
