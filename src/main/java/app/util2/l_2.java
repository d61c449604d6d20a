package app.util2;

import java.io.File;

public final class l_2 {
    public static File v(File source, File target) {
        return kotlin.io.FilesKt.copyTo(source, target, false, 8192);
    }
}
