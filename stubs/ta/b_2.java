// Stands in for kotlinx.serialization.encoding.CompositeEncoder under its shrunk name (o takes the index first).
package ta;

public interface b_2 {
    void o(int index, int value, sa.d_2 descriptor);

    void M(sa.d_2 descriptor, int index, String value);

    void j(sa.d_2 descriptor, int index, long value);

    void a(sa.d_2 descriptor);
}
