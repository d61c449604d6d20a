// Stands in for kotlinx.serialization.json.internal.JsonNamesMapKt under a shrunk name: n() is namingStrategy().
package wa;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonNamingStrategy;
import kotlinx.serialization.json.internal.JsonNamesMapKt;

public final class l_2 {
    public static JsonNamingStrategy n(sa.d_2 descriptor, va.c_2 json) {
        return JsonNamesMapKt.namingStrategy((SerialDescriptor) descriptor, json.json);
    }
}
