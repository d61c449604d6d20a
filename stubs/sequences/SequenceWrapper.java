// Stands in for the stdlib's merged sequence wrappers under a readable name: kind 4 is Array.asSequence(), other kinds pass a sequence through.
package sequences;

import java.util.Iterator;
import kotlin.sequences.Sequence;

public final class SequenceWrapper implements ItemSequence {
    private final int kind;
    private final Object source;

    public SequenceWrapper(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Iterator iterator() {
        Sequence sequence = kind == 4 ? kotlin.collections.ArraysKt.asSequence((Object[]) source) : (Sequence) source;
        return sequence.iterator();
    }
}
