// Stands in for the purchases SDK's DiagnosticsTracker: it keeps the events it is given, with their properties.
package diagnostics;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DiagnosticsTracker {
    public final purchases.AppConfig config;
    public final List<Object[]> events = new ArrayList<>();

    public DiagnosticsTracker(purchases.AppConfig config) {
        this.config = config;
    }

    public void track(DiagnosticsEvent event, Map properties) {
        events.add(new Object[]{event, properties});
    }
}
