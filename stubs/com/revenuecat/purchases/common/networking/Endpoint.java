// Stands in for the purchases SDK's backend Endpoint: getPath() is the path, f the log-in endpoint; AliasUsers builds its path from the app user id.
package com.revenuecat.purchases.common.networking;

public abstract class Endpoint {
    public static final Endpoint f = new Endpoint() {
        @Override
        public String getPath() {
            return "/v1/subscribers/identify";
        }
    };

    public abstract String getPath();

    public static final class AliasUsers extends Endpoint {
        public final String userId;

        public AliasUsers(String appUserId) {
            this.userId = appUserId;
        }

        @Override
        public String getPath() {
            return "/v1/subscribers/" + android.net.Uri.encode(userId) + "/alias";
        }
    }
}
