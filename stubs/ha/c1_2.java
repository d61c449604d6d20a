// Stands in for kotlinx.coroutines.Job under a shrunk name.
package ha;

public interface c1_2 extends kotlinx.coroutines.Job {
}
