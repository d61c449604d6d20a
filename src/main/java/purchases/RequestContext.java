package purchases;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RequestContext {
    public final RequestBuilder requestBuilder = new RequestBuilder();
    public final ConfigHolder config;
    public final Headers headerSource = new Headers();
    public final Map<List, List<h9.i_2>> pendingCompletionCallbacks = new HashMap<>();
    public final Map<List, List<h9.i_2>> pendingResultCallbacks = new HashMap<>();

    public RequestContext(ConfigHolder config) {
        this.config = config;
    }

    public static final class Headers {
        public final Map<String, String> headers = new HashMap<>();
    }
}
