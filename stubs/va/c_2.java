// Stands in for kotlinx.serialization.json.Json under its shrunk name, handing on to the real one (json); a is its configuration.
package va;

import kotlinx.serialization.json.Json;

public final class c_2 {
    public final Json json;
    public final j_2 a;

    public c_2(Json json) {
        this.json = json;
        this.a = new j_2(json.getConfiguration());
    }
}
