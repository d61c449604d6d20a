// Stands in for kotlinx.serialization.encoding.Decoder under its shrunk name.
package ta;

public interface c_2 {
    float A();

    double D();

    ta.a_2 c(sa.d_2 descriptor);

    long e();

    boolean f();

    c_2 g(sa.d_2 descriptor);

    boolean h();

    char i();

    int s();

    Object t(qa.a_2 deserializer);

    byte w();

    int x(sa.d_2 enumDescriptor);

    short y();

    String z();
}
