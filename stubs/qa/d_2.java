// Stands in for kotlinx.serialization.SealedClassSerializer under its shrunk name, handing on to the real one (a).
package qa;

import kotlinx.serialization.SealedClassSerializer;

public final class d_2 {
    public final SealedClassSerializer a;

    public d_2(SealedClassSerializer serializer) {
        this.a = serializer;
    }
}
