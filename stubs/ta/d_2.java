// Stands in for kotlinx.serialization.encoding.Encoder under its shrunk name.
package ta;

public interface d_2 {
    b_2 c(sa.d_2 descriptor);
}
