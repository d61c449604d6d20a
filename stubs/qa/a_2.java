// Stands in for kotlinx.serialization.KSerializer under its shrunk name: a() is serialize(), d() is deserialize(), e() is descriptor.
package qa;

import kotlinx.serialization.SerializationException;

public interface a_2 {
    /**
     * KSerializer has no default serialize; this one throws.
     */
    default void a(ta.d_2 encoder, Object value) {
        throw new SerializationException(getClass().getName() + " only deserializes");
    }

    Object d(ta.c_2 decoder);

    sa.d_2 e();
}
