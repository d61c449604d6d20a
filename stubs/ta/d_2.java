// Stands in for kotlinx.serialization.encoding.Encoder under its shrunk name.
package ta;

public interface d_2 {
}
