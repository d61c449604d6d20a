// Stands in for Flutter's MethodChannel.Result under a readable name: io.flutter.plugin.common.MethodChannel.Result with notImplemented().
package channels;

public interface Reply extends io.flutter.plugin.common.MethodChannel.Result {
    void notImplemented();
}
