// Stands in for a lifecycle Observer that hands each value to a function.
package workplugin;

public final class TaskObserver implements androidx.lifecycle.Observer {
    private final TaskMapper mapper;

    public TaskObserver(TaskMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public void onChanged(Object value) {
        mapper.invoke(value);
    }
}
