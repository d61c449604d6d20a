// Stands in for kotlinx.serialization.descriptors.SerialDescriptorsKt under a shrunk name: e() and f() are buildSerialDescriptor().
package s6;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialKind;

public final class c_2 {
    public static sa.d_2 e(String serialName, SerialKind kind, sa.d_2[] typeParameters, Function1 builder) {
        return new ua.t0(SerialDescriptorsKt.buildSerialDescriptor(serialName, kind,
            Arrays.copyOf(typeParameters, typeParameters.length, SerialDescriptor[].class), builder));
    }

    public static sa.d_2 f(String serialName, SerialKind kind, sa.d_2[] typeParameters) {
        return e(serialName, kind, typeParameters, builder -> Unit.INSTANCE);
    }
}
