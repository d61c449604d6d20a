// Stands in for WorkManager's dedupedMappedLiveDataFor observer: it maps each value on the task executor and posts it when it differs from the last.
package livedata;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class DedupingObserver implements androidx.lifecycle.Observer {
    private final support.ObjectHolder executor;
    private final Object lock;
    private final workmodel.Mapper mapper;
    private final androidx.lifecycle.MediatorLiveData mediator;
    private Object previous;

    public DedupingObserver(support.ObjectHolder executor, Object lock, workmodel.Mapper mapper, androidx.lifecycle.MediatorLiveData mediator) {
        this.executor = executor;
        this.lock = lock;
        this.mapper = mapper;
        this.mediator = mediator;
    }

    @Override
    public void onChanged(Object value) {
        ((Executor) executor.first).execute(() -> {
            synchronized (lock) {
                Object mapped = mapper.apply(value);
                if (!Objects.equals(previous, mapped)) {
                    previous = mapped;
                    mediator.postValue(mapped);
                }
            }
        });
    }
}
