// Stands in for a plugin's merged lambda over the WorkInfos of one unique work name: it keeps the latest list by name.
package workplugin;

public final class TaskMapper implements v9.l_2 {
    public static final java.util.Map<String, Object> LATEST = new java.util.concurrent.ConcurrentHashMap<>();
    public final String name;

    public TaskMapper(String name, int kind) {
        this.name = name;
    }

    @Override
    public Object i(Object workInfos) {
        LATEST.put(name, workInfos);
        return kotlin.Unit.INSTANCE;
    }
}
