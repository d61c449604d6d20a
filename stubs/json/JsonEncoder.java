// Stands in for flutter_workmanager's Pigeon executeTask arguments under a readable name: the task name and its input, as one list.
package json;

import java.util.Map;

public final class JsonEncoder {
    public static Object encode(String taskName, Map inputData) {
        return kotlin.collections.CollectionsKt.listOf(new Object[]{taskName, inputData});
    }
}
