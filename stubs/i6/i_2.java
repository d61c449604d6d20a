// Stands in for the purchases SDK's DiagnosticsTracker under its shrunk name: d() records an event with its attributes; c is its diagnostics file, whose q() deletes it.
package i6;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.Pair;

public class i_2 {
    public final List<Pair> a = new ArrayList<>();
    public DiagnosticsFile c;

    public void d(b_2 event, Map attributes) {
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
