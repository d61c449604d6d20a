// Stands in for androidx.work.Constraints: network type and request, charging, idle, battery, storage, content-trigger delays and URIs with their descendants flag.
package androidx.work;

import android.net.NetworkRequest;
import android.net.Uri;

import java.util.LinkedHashSet;
import java.util.Set;

public final class Constraints {
    public NetworkType requiredNetworkType = NetworkType.NOT_REQUIRED;
    public NetworkRequest requiredNetworkRequest;
    public boolean requiresCharging;
    public boolean requiresDeviceIdle;
    public boolean requiresBatteryNotLow;
    public boolean requiresStorageNotLow;
    public long contentTriggerUpdateDelayMillis = -1;
    public long contentTriggerMaxDelayMillis = -1;
    public Set<ContentUriTrigger> contentUriTriggers = new LinkedHashSet<>();

    public NetworkRequest getRequiredNetworkRequest() {
        return requiredNetworkRequest;
    }

    public static final class ContentUriTrigger {
        public final Uri uri;
        public final boolean isTriggeredForDescendants;

        /**
         * Takes the flag before the Uri, unlike WorkManager's ContentUriTrigger(uri,
         * isTriggeredForDescendants).
         */
        public ContentUriTrigger(boolean isTriggeredForDescendants, Uri uri) {
            this.uri = uri;
            this.isTriggeredForDescendants = isTriggeredForDescendants;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof ContentUriTrigger && uri.equals(((ContentUriTrigger) other).uri)
                    && isTriggeredForDescendants == ((ContentUriTrigger) other).isTriggeredForDescendants;
        }

        @Override
        public int hashCode() {
            return uri.hashCode() * 31 + Boolean.hashCode(isTriggeredForDescendants);
        }
    }
}
