// Stands in for androidx.glance.appwidget.action's ToggleableStateKey holder under a shrunk name.
package c1;

public final class e_2 {
    public static final androidx.glance.action.ActionParameters.Key a = new androidx.glance.action.ActionParameters.Key("ToggleableState");
}
