package app.util;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

// A conditional loader (g, l), and the remote-config store: the committed data of each topic, whose blobs are
// files of the blob source i; f is the context blobs are read in.
public final class j0_2 {
    public final Loader g;
    public boolean l;
    public kotlin.coroutines.CoroutineContext f = kotlinx.coroutines.Dispatchers.getIO();
    public t_2 i;
    public final Map<n0_2, o6.e_2> committed = new HashMap<>();

    public j0_2(Loader g, boolean l) {
        this.g = g;
        this.l = l;
    }

    public static Object a(j0_2 store, n0_2 topic) {
        return store.committed.get(topic);
    }

    public static byte[] d(j0_2 store, n0_2 topic, String key) throws IOException {
        o6.e_2 data = store.committed.get(topic);
        s0_2 entry = data == null ? null : (s0_2) data.a.get(key);
        File blob = entry == null ? null : new File(store.i.a_5.directory, entry.a);
        return blob != null && blob.isFile() ? Files.readAllBytes(blob.toPath()) : null;
    }

    public interface Loader {
        Object a(n0_2 request);
    }
}
