// Stands in for flutter_workmanager's Pigeon WorkmanagerFlutterApi: the messenger and channel suffix it sends on, and its codec.
package workmanagerapi;

public class DartTaskApi {
    public static final kotlin.Lazy codec = kotlin.LazyKt.lazy(() -> new codecs.StandardCodec());
    public final io.flutter.plugin.common.BinaryMessenger messenger;
    public final String channelSuffix;

    public DartTaskApi(io.flutter.plugin.common.BinaryMessenger messenger) {
        this.messenger = messenger;
        this.channelSuffix = "";
    }
}
