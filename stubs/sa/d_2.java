// Stands in for kotlinx.serialization.descriptors.SerialDescriptor under its shrunk name: h() is isNullable.
package sa;

public interface d_2 {
    boolean h();
}
