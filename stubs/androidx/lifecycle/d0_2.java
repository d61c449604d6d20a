// Stands in for androidx.lifecycle's MediatorLiveData under its shrunk name: l holds its sources, c counts its observers, e() is observeForever.
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class d0_2 {
    public collection.LinkedSourceMap l;
    public int c;
    public Object value;
    private final List<Observer> observers = new ArrayList<>();

    public void e(Observer observer) {
        observers.add(observer);
        if (c++ == 0) {
            for (collection.MapEntry entry = l.start; entry != null; entry = entry.next) {
                ((c0_2) entry.value).a.e((c0_2) entry.value);
            }
        }
        if (value != null) {
            observer.onChanged(value);
        }
    }

    public void postValue(Object newValue) {
        new Handler(Looper.getMainLooper()).post(() -> {
            value = newValue;
            for (Observer observer : new ArrayList<>(observers)) {
                observer.onChanged(newValue);
            }
        });
    }
}
