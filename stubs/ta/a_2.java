// Stands in for kotlinx.serialization.encoding.CompositeDecoder under its shrunk name.
package ta;

/**
 * Several element reads accept only ua.r0_2, where kotlinx's CompositeDecoder takes any
 * SerialDescriptor.
 */
public interface a_2 {
    void a(sa.d_2 descriptor);

    boolean B(sa.d_2 descriptor, int index);

    Object C(sa.d_2 descriptor, int index, qa.a_2 deserializer, Object previousValue);

    c_2 E(ua.r0_2 descriptor, int index);

    int j(sa.d_2 descriptor);

    int k(sa.d_2 descriptor, int index);

    long l(sa.d_2 descriptor, int index);

    double m(sa.d_2 descriptor, int index);

    String n(sa.d_2 descriptor, int index);

    short o(ua.r0_2 descriptor, int index);

    Object p(sa.d_2 descriptor, int index, qa.a_2 deserializer, Object previousValue);

    byte q(ua.r0_2 descriptor, int index);

    char u(ua.r0_2 descriptor, int index);

    float v(sa.d_2 descriptor, int index);
}
