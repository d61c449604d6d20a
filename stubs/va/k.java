// Stands in for kotlinx.serialization.json.JsonDecoder under its shrunk name.
package va;

public interface k extends ta.c_2, ta.a_2 {
}
