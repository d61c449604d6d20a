// Stands in for datatransport's BatchedLogRequest: the log requests of one upload.
package logs;

import java.util.List;

public final class LogBatch {
    public final List<Object> logRequests;

    public LogBatch(List<Object> logRequests) {
        this.logRequests = logRequests;
    }
}
