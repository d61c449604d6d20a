// Stands in for kotlinx.serialization.json.JsonNames under its shrunk name.
package va;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface u {
    String[] names();
}
