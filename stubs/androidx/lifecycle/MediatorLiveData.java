// Stands in for androidx.lifecycle.MediatorLiveData: mSources holds its sources, mActiveCount counts its observers.
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class MediatorLiveData {
    public collection.LinkedSourceMap mSources;
    public int mActiveCount;
    public Object value;
    private final List<Observer> observers = new ArrayList<>();

    public void observeForever(Observer observer) {
        // The same observer can be added twice here, while the library adds it only once.
        observers.add(observer);
        if (mActiveCount++ == 0) {
            for (collection.MapEntry entry = mSources.start; entry != null; entry = entry.next) {
                ((Source) entry.value).mLiveData.observeForever((Source) entry.value);
            }
        }
        if (value != null) {
            observer.onChanged(value);
        }
    }

    public void postValue(Object newValue) {
        // Every post is delivered here, while the library keeps only the latest value posted
        // before the main thread runs.
        new Handler(Looper.getMainLooper()).post(() -> {
            value = newValue;
            for (Observer observer : new ArrayList<>(observers)) {
                observer.onChanged(newValue);
            }
        });
    }

    public static final class Source implements Observer {
        public final roomsupport.QueryLiveData mLiveData;
        public final Observer mObserver;

        public Source(roomsupport.QueryLiveData source, Observer observer) {
            this.mLiveData = source;
            this.mObserver = observer;
        }

        @Override
        public void onChanged(Object value) {
            mObserver.onChanged(value);
        }
    }
}
