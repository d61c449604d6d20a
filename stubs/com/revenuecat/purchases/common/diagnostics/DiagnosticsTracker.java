// Stands in for the purchases SDK's DiagnosticsTracker: d() records an event with its attributes; c is its diagnostics file, whose q() deletes it.
package com.revenuecat.purchases.common.diagnostics;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.Pair;

public class DiagnosticsTracker {
    public final List<Pair> a = new ArrayList<>();
    public DiagnosticsFile c;

    public void d(DiagnosticsEntryName event, Map attributes) {
        a.add(new Pair(event, attributes));
    }

    public static final class DiagnosticsFile {
        public final java.io.File file;

        public DiagnosticsFile(java.io.File file) {
            this.file = file;
        }

        public void q() {
            file.delete();
        }
    }
}
