package purchases;

import java.util.ArrayList;
import java.util.List;

// Keeps the lines of each response handed to it.
public final class LineCollector {
    public final List<Object> lines = new ArrayList<>();

    public void collect(da.o_2 response) {
        response.iterator().forEachRemaining(lines::add);
    }
}
