// Stands in for kotlin.sequences.Sequence under its shrunk name.
package da;

public interface h_2 extends kotlin.sequences.Sequence {
}
