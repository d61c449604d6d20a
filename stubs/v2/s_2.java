// Stands in for androidx.work's ForegroundUpdater under its shrunk name: a() moves a worker into the foreground.
package v2;

public interface s_2 {
    Object a(android.content.Context context, androidx.work.impl.model.WorkSpec spec, app.work.ListenableWorker worker);
}
