// Stands in for a Pigeon Flutter API's reply reader: [value] is the result, [code, message, details] an error, anything else a lost channel.
package replies;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class ReplyHandler implements io.flutter.plugin.common.BasicMessageChannel.Reply {
    private final Function1 callback;
    private final String channelName;

    public ReplyHandler(Function1 callback, int kind, String channelName) {
        this.callback = callback;
        this.channelName = channelName;
    }

    @Override
    public void reply(Object reply) {
        Object result;
        if (!(reply instanceof List)) {
            result = kotlin.ResultKt.createFailure(new g8.i_2("channel-error", "Unable to establish connection on channel: '" + channelName + "'.", ""));
        } else if (((List) reply).size() > 1) {
            List error = (List) reply;
            result = kotlin.ResultKt.createFailure(new g8.i_2((String) error.get(0), (String) error.get(1), error.get(2)));
        } else if (((List) reply).get(0) == null) {
            result = kotlin.ResultKt.createFailure(new g8.i_2("null-error", "Flutter api returned null value for non-null return value.", ""));
        } else {
            result = ((List) reply).get(0);
        }
        callback.invoke(result);
    }
}
