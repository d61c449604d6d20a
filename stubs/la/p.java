// Stands in for kotlinx.coroutines.flow.internal.SafeCollector under a shrunk name.
package la;

public final class p {
}
