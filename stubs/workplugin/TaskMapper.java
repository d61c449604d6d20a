// Stands in for a plugin's merged lambda over the WorkInfos of one unique work name: it keeps the latest list by name.
package workplugin;

import kotlin.jvm.functions.Function1;

public final class TaskMapper implements Function1 {
    public static final java.util.Map<String, Object> LATEST = new java.util.concurrent.ConcurrentHashMap<>();
    public final String name;

    public TaskMapper(String name, int kind) {
        this.name = name;
    }

    @Override
    public Object invoke(Object workInfos) {
        LATEST.put(name, workInfos);
        return kotlin.Unit.INSTANCE;
    }
}
