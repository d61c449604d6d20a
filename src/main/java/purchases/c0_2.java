package purchases;

import java.util.ArrayList;
import java.util.List;

// Keeps the lines of each response handed to it.
public final class c0_2 {
    public final List<Object> lines = new ArrayList<>();

    public void i(da.o_2 response) {
        response.iterator().forEachRemaining(lines::add);
    }
}
