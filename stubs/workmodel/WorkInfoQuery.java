// Stands in for WorkSpecDao's query of the work under a unique name: the id and state of each WorkSpec.
package workmodel;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class WorkInfoQuery implements Callable<Object> {
    private final String name;
    private final WorkSpecQueries queries;

    public WorkInfoQuery(String name, WorkSpecQueries queries, int kind) {
        this.name = name;
        this.queries = queries;
    }

    @Override
    public Object call() {
        List<Object[]> rows = new ArrayList<>();
        try (Cursor cursor = queries.database.getReadableDatabase().rawQuery(
                "SELECT id, state FROM workspec WHERE id IN (SELECT work_spec_id FROM workname WHERE name=?) ORDER BY id", new String[]{name})) {
            while (cursor.moveToNext()) {
                rows.add(new Object[]{cursor.getString(0), cursor.getInt(1)});
            }
        }
        return rows;
    }
}
