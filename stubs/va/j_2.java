// Stands in for kotlinx.serialization.json.JsonConfiguration under its shrunk name, handing on to the real one (a).
package va;

import kotlinx.serialization.json.JsonConfiguration;

public final class j_2 {
    public final JsonConfiguration a;

    public j_2(JsonConfiguration configuration) {
        this.a = configuration;
    }
}
