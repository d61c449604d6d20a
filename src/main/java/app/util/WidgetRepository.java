package app.util;

import java.util.Date;
import java.util.concurrent.atomic.AtomicInteger;

import kotlinx.coroutines.CoroutineScope;

public class WidgetRepository {
    public final AtomicInteger generation = new AtomicInteger();
    public final Object o = new Object();
    public final Storage b = new Storage();
    public final CoroutineScope scope;
    public Date p_2;
    public Object q;
    public boolean r;
    public WidgetSnapshot applied;
    public int completedGeneration = -1;

    public WidgetRepository(CoroutineScope scope) {
        this.scope = scope;
    }

    public static void c(WidgetRepository repository, Object error, WidgetSnapshot update, Date refreshed, Object unused) {
        repository.applied = update;
        repository.q = error;
        repository.p_2 = refreshed == null ? new Date() : refreshed;
        repository.r = update != null;
    }

    public void l(int generation) {
        completedGeneration = generation;
    }

    public static final class Storage {
        public final Object d = new Object();
        public o6.m_2 e;
        public boolean a;

        public o6.m_2 i() {
            return e;
        }

        public boolean p(o6.m_2 record) {
            return e == null || record.f >= e.f;
        }
    }
}
