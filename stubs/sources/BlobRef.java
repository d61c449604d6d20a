// Stands in for the purchases SDK's remote-config blob reference: a ref is a plain file name.
package sources;

import kotlin.text.Regex;

public final class BlobRef {
    public static final Regex PATTERN = new Regex("[A-Za-z0-9_-]+");
}
