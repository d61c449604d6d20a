// Stands in for kotlinx.serialization.descriptors.SerialKind under its shrunk name: b is ENUM.
package sa;

import kotlinx.serialization.descriptors.SerialKind;

public final class g_2 {
    public static final SerialKind b = SerialKind.ENUM.INSTANCE;
}
