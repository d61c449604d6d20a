// Stands in for androidx.glance.appwidget.action's ToggleableStateKey holder under a shrunk name.
package c1;

public final class e_2 {
    public static final a1.a_2 a = new a1.a_2("ToggleableState");
}
