// Stands in for kotlin.sequences.SequencesKt under a shrunk name: j0 is take(), k0 is toList().
package da;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class j_2 {
    public static Sequence j0(Sequence sequence, int count) {
        return SequencesKt.take(sequence, count);
    }

    public static java.util.List k0(Sequence sequence) {
        return SequencesKt.toList(sequence);
    }
}
