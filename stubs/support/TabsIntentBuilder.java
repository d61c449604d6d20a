// Stands in for androidx.browser's CustomTabsIntent.Builder: a VIEW intent carrying the custom-tabs session extra.
package support;

import android.content.Intent;
import android.os.Bundle;

public final class TabsIntentBuilder {
    public final Intent intent = new Intent(Intent.ACTION_VIEW);

    public io.flutter.plugin.platform.k build() {
        // Only the session extra goes in; androidx.browser's build adds more.
        Bundle session = new Bundle();
        session.putBinder("android.support.customtabs.extra.SESSION", null);
        intent.putExtras(session);
        return new io.flutter.plugin.platform.k(intent, null);
    }
}
