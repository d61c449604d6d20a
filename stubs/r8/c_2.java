// Stands in for Flutter's FlutterLoader under its shrunk name: e.c is the Flutter assets folder.
package r8;

public class c_2 {
    public final ApplicationInfo e = new ApplicationInfo("flutter_assets");

    public static final class ApplicationInfo {
        public final String c;

        public ApplicationInfo(String assetsDir) {
            this.c = assetsDir;
        }
    }
}
