// Stands in for Flutter's BinaryMessenger under a readable name.
package messaging;

public interface Messenger extends x8.f_2, common.PluginHandle {
}
