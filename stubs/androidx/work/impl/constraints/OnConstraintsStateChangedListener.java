// Stands in for androidx.work.impl.constraints.OnConstraintsStateChangedListener.
package androidx.work.impl.constraints;

public interface OnConstraintsStateChangedListener {
    void onConstraintsStateChanged(Object spec, Object state);
}
