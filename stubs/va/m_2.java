// Stands in for kotlinx.serialization.json.JsonElement under its shrunk name.
package va;

public abstract class m_2 {
}
