// Stands in for kotlinx.serialization.descriptors.SerialDescriptor under its shrunk name: h() is isNullable; c() kind, d() count, e() name, i() annotations of a real descriptor.
package sa;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;

public interface d_2 {
    boolean h();

    default SerialKind c() {
        return ((SerialDescriptor) this).getKind();
    }

    default int d() {
        return ((SerialDescriptor) this).getElementsCount();
    }

    default String e(int index) {
        return ((SerialDescriptor) this).getElementName(index);
    }

    default List i(int index) {
        return ((SerialDescriptor) this).getElementAnnotations(index);
    }
}
