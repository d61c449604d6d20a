// Stands in for kotlinx.serialization.internal.EnumsKt under a shrunk name: d() is createMarkedEnumSerializer(), whose serializer it hands on.
package ua;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.EnumsKt;

public final class n0_2 implements qa.a_2, KSerializer<Object> {
    private final KSerializer serializer;
    private final Enum[] values;

    private n0_2(KSerializer serializer, Enum[] values) {
        this.serializer = serializer;
        this.values = values;
    }

    public static n0_2 d(String serialName, Enum[] values, String[] names, Annotation[][] annotations) {
        return new n0_2(EnumsKt.createMarkedEnumSerializer(serialName, values, names, annotations), values);
    }

    @Override
    public void a(ta.d_2 encoder, Object value) {
        serializer.serialize(((ta.EncoderBridge) encoder).real, value);
    }

    @Override
    public Object d(ta.c_2 decoder) {
        // An index out of range throws ArrayIndexOutOfBoundsException here, where the library's
        // enum serializer throws SerializationException.
        return values[decoder.x(e())];
    }

    @Override
    public sa.d_2 e() {
        return () -> serializer.getDescriptor().isNullable();
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return serializer.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        serializer.serialize(encoder, value);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return serializer.deserialize(decoder);
    }
}
