// Stands in for kotlinx.serialization.KSerializer under its shrunk name: a() is serialize(), d() is deserialize(), e() is descriptor.
package qa;

public interface a_2 {
    void a(ta.d_2 encoder, Object value);

    Object d(ta.c_2 decoder);

    sa.d_2 e();
}
