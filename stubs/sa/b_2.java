// Stands in for kotlinx.serialization.descriptors.PolymorphicKind under its shrunk name: b is SEALED.
package sa;

import kotlinx.serialization.descriptors.PolymorphicKind;
import kotlinx.serialization.descriptors.SerialKind;

public final class b_2 {
    public static final SerialKind b = PolymorphicKind.SEALED.INSTANCE;
}
