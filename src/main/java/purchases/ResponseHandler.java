package purchases;

import logging.LogHandlerAdapter;
import logging.LogTag;

public final class ResponseHandler {
    public static final LogTag logHandler = new LogHandlerAdapter();
    public static final LogTag logTag = logHandler;
    public static final LogTag logger = logHandler;
}
