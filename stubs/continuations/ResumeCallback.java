// Stands in for kotlin.jvm.functions.Function1 under a readable name.
package continuations;

public interface ResumeCallback extends functions.Listener {
}
