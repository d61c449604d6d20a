// Stands in for kotlin.reflect.KClass under its shrunk name: c() is simpleName; equality follows the real KClass.
package w9;

import kotlin.reflect.KClass;

public final class d_2 {
    public final KClass a;

    public d_2(KClass type) {
        this.a = type;
    }

    public String c() {
        return a.getSimpleName();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof d_2 && a.equals(((d_2) other).a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }

    @Override
    public String toString() {
        return a.toString();
    }
}
