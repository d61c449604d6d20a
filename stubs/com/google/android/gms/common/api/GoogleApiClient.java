// Stands in for Play services' GoogleApiClient: its ConnectionCallbacks and OnConnectionFailedListener.
package com.google.android.gms.common.api;

public abstract class GoogleApiClient {
    public interface ConnectionCallbacks extends b4.p {
    }

    public interface OnConnectionFailedListener extends b4.p {
    }
}
