/*
 * Lambda that writes its argument into a shared Ref.ObjectRef, so the caller can read the value
 * once the lambda has run. Variant 0 stores the argument's int value, boxed. Variant 1 keeps the
 * first 200 items of a sequence as a list. Every other variant keeps the first 50 items.
 */
package purchases;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class ListSetter extends Lambda implements Function1 {
    public final int variant;
    public final Ref.ObjectRef holder;

    public ListSetter(Ref.ObjectRef holder, int variant) {
        super(1);
        this.variant = variant;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object value) {
        switch (variant) {
            case 0: {
                int intValue = ((Number) value).intValue();
                holder.element = intValue;
                return Unit.INSTANCE;
            }
            case 1: {
                Sequence sequence = (Sequence) value;
                // A null sequence throws NullPointerException here, and the ref keeps its previous
                // element.
                sequence.getClass();
                // take stops at 200 items, so a 5-item sequence gives a 5-element list and an
                // empty sequence gives an empty list.
                List list = SequencesKt.toList(SequencesKt.take(sequence, 200));
                holder.element = list;
                return Unit.INSTANCE;
            }
            case 2: {
                Sequence sequence = (Sequence) value;
                sequence.getClass();
                List list = SequencesKt.toList(SequencesKt.take(sequence, 50));
                holder.element = list;
                return Unit.INSTANCE;
            }
            default: {
                Sequence sequence = (Sequence) value;
                sequence.getClass();
                List list = SequencesKt.toList(SequencesKt.take(sequence, 50));
                holder.element = list;
                return Unit.INSTANCE;
            }
        }
    }
}
