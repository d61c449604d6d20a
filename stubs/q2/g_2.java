// Stands in for androidx.work's OnConstraintsStateChangedListener under its shrunk name.
package q2;

public interface g_2 {
    void onConstraintsStateChanged(Object spec, Object state);
}
