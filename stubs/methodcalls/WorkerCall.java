// Stands in for flutter_workmanager's engine-start lambda: arguments holds the app bundle path.
package methodcalls;

public final class WorkerCall {
    public final runtime.ValueRef arguments = new runtime.ValueRef();
}
