/*
 * Reads whole files as UTF-8 from one directory.
 */
package workflow;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

// Loads a workflow's JSON by id from the folder the workflows were saved in; null when it has none.
public final class WorkflowFileSource extends app.util.KeyedSource {
    public final File directory;

    public WorkflowFileSource(File directory) {
        this.directory = directory;
    }

    public String load(String id) throws IOException {
        File file = new File(directory, id + ".json");
        // isFile rejects both a missing path and a directory, giving null; id "a" reads a.json in
        // the directory.
        return file.isFile() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8) : null;
    }
}
