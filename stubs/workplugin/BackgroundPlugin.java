// Stands in for flutter_workmanager's plugin as the background engine holds it: the worker it serves.
package workplugin;

public class BackgroundPlugin implements plugins.EnginePlugin {
    public dev.fluttercommunity.workmanager.BackgroundWorker worker;

    @Override
    public void onAttachedToEngine(t8.a_2 binding) {
    }

    @Override
    public void onDetachedFromEngine(t8.a_2 binding) {
    }
}
