// Stands in for MediatorLiveData.Source under its shrunk name: a is the source, b the observer its values go to.
package androidx.lifecycle;

public final class c0_2 implements Observer {
    public final roomsupport.QueryLiveData a;
    public final Observer b;

    public c0_2(roomsupport.QueryLiveData source, Observer observer) {
        this.a = source;
        this.b = observer;
    }

    @Override
    public void onChanged(Object value) {
        b.onChanged(value);
    }
}
