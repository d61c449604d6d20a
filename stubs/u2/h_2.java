// Stands in for a shrunk Function1 that takes a Pigeon reply's kotlin.Result<Unit>.
package u2;

public interface h_2 extends v9.l_2 {
}
