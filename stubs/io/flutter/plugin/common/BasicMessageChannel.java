// Stands in for io.flutter.plugin.common.BasicMessageChannel's Reply; the channel itself is messaging.BasicChannel.
package io.flutter.plugin.common;

public final class BasicMessageChannel {
    public interface Reply {
        void reply(Object reply);
    }
}
