// Stands in for kotlin.sequences.EmptySequence under a readable name.
package sequences;

import java.util.Iterator;

public final class EmptySequence implements ItemSequence {
    public static final EmptySequence INSTANCE = new EmptySequence();

    @Override
    public Iterator iterator() {
        return kotlin.sequences.SequencesKt.emptySequence().iterator();
    }
}
