// Stands in for kotlinx.serialization.json.JsonEncoder under its shrunk name.
package va;

public interface q_2 extends ta.d_2 {
}
