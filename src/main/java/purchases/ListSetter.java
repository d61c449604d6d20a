package purchases;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class ListSetter extends Lambda implements Function1 {
    public final int variant;
    public final Ref.ObjectRef holder;

    public ListSetter(Ref.ObjectRef holder, int variant) {
        super(1);
        this.variant = variant;
        this.holder = holder;
    }

    /**
     * Variant 0 stores an int, and the other variants store a list built from a sequence. Variant
     * 1 passes 200 where variants 2 and the default pass 50.
     */
    @Override
    public final Object invoke(Object value) {
        switch (variant) {
            case 0: {
                // Any Number is accepted, and intValue() truncates fractions and wraps values out
                // of int range.
                int intValue = ((Number) value).intValue();
                holder.element = intValue;
                return Unit.INSTANCE;
            }
            case 1: {
                da.h_2 sequence = (da.h_2) value;
                // A null sequence throws NullPointerException before holder is changed.
                sequence.getClass();
                List list = da.j_2.k0(da.j_2.j0(sequence, 200));
                holder.element = list;
                return Unit.INSTANCE;
            }
            case 2: {
                da.h_2 sequence = (da.h_2) value;
                sequence.getClass();
                List list = da.j_2.k0(da.j_2.j0(sequence, 50));
                holder.element = list;
                return Unit.INSTANCE;
            }
            default: {
                da.h_2 sequence = (da.h_2) value;
                sequence.getClass();
                List list = da.j_2.k0(da.j_2.j0(sequence, 50));
                holder.element = list;
                return Unit.INSTANCE;
            }
        }
    }
}
