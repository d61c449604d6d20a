// Stands in for androidx.glance.appwidget.action.ActionCallback under its shrunk name.
package c1;

public interface a_2 {
}
