// Stands in for firebase-encoders' JsonDataEncoderBuilder configuration.
package json;

import java.util.Map;

public final class EncoderConfig {
    public final Map<Class<?>, FieldEncoder> objectEncoders;
    public final Map<Class<?>, FieldEncoder> valueEncoders;
    public final FieldEncoder fallbackEncoder;
    public final boolean ignoreNulls;

    public EncoderConfig(Map<Class<?>, FieldEncoder> objectEncoders, Map<Class<?>, FieldEncoder> valueEncoders, FieldEncoder fallbackEncoder, boolean ignoreNulls) {
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNulls = ignoreNulls;
    }
}
