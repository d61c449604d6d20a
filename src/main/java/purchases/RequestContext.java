/*
 * Bundles a request's builder, configuration, headers and two callback maps.
 */
package purchases;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import kotlin.Pair;

public class RequestContext {
    public final RequestBuilder requestBuilder = new RequestBuilder();
    public final ConfigHolder config;
    public final Headers headerSource = new Headers();
    /**
     * Keys are Lists compared by their contents, so a list used as a key must not change while
     * stored; each value is a list of pending pairs.
     */
    public final Map<List, List<Pair>> pendingCompletionCallbacks = new HashMap<>();
    public final Map<List, List<Pair>> pendingResultCallbacks = new HashMap<>();

    public RequestContext(ConfigHolder config) {
        this.config = config;
    }

    public static final class Headers {
        public final Map<String, String> headers = new HashMap<>();
    }
}
