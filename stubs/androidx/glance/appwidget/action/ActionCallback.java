// Stands in for androidx.glance.appwidget.action.ActionCallback.
package androidx.glance.appwidget.action;

public interface ActionCallback {
}
