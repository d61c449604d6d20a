// Stands in for an analytics SDK's attribute sink.
package analytics;

import java.util.Map;

public interface EventSink {
    void setAttributes(Map attributes);
}
