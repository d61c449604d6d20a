// Stands in for Flutter's KeyboardManager.ViewDelegate under a readable name.
package keyboard;

public interface KeyboardHost {
}
