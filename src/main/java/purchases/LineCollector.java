/*
 * Appends every element of each sequence, in order, to one list that grows across calls; iterating
 * runs the sequence's transform on each element.
 */
package purchases;

import java.util.ArrayList;
import java.util.List;
import kotlin.sequences.TransformingSequence;

// Keeps the lines of each response handed to it.
public final class LineCollector {
    public final List<Object> lines = new ArrayList<>();

    public void collect(TransformingSequence response) {
        response.iterator().forEachRemaining(lines::add);
    }
}
