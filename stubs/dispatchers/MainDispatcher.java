// Stands in for kotlinx.coroutines.android.HandlerContext (the Android main dispatcher) under a readable name.
package dispatchers;

public abstract class MainDispatcher extends kotlinx.coroutines.MainCoroutineDispatcher {
}
