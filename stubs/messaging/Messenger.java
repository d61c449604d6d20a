// Stands in for Flutter's BinaryMessenger under a readable name.
package messaging;

public interface Messenger extends io.flutter.plugin.common.BinaryMessenger, common.PluginHandle {
}
