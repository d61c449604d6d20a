// Stands in for kotlinx.serialization.KSerializer under its shrunk name: d() is deserialize(), e() is descriptor.
package qa;

public interface a_2 {
    Object d(ta.c_2 decoder);

    sa.d_2 e();
}
