// Stands in for a shrunk lambda class merged by R8: a is its kind, b what it captured; a Pigeon reply's result goes on to b; kind 11 gives an object descriptor b's annotations.
package c9;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public class q_2 extends Lambda implements Function1 {
    public final int a;
    public final Object b;

    public q_2(int kind, Object capture) {
        super(1);
        this.a = kind;
        this.b = capture;
    }

    @Override
    public Object invoke(Object result) {
        switch (a) {
            case 11:
                ((kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder) result).setAnnotations((java.util.List) ((ua.u) b).c);
                return kotlin.Unit.INSTANCE;
            default:
                return ((kotlin.jvm.functions.Function1) b).invoke(result);
        }
    }
}
