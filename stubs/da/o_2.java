// Stands in for kotlin.sequences.TransformingSequence (sequence.map) under its shrunk name.
package da;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public final class o_2 implements h_2 {
    private final Sequence sequence;

    public o_2(h_2 source, Function1 transform) {
        this.sequence = kotlin.sequences.SequencesKt.map(source, transform);
    }

    @Override
    public Iterator iterator() {
        return sequence.iterator();
    }
}
