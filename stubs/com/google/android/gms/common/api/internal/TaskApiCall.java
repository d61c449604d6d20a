// Stands in for Play services' TaskApiCall: builder() gives a Builder of features, auto-resolve, method key and remote call, whose build() gives the call.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.Feature;

public abstract class TaskApiCall {
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        public Feature[] features;
        public boolean autoResolveMissingFeatures = true;
        public int methodKey;
        public b3.m_2 remoteCall;

        /**
         * Returns the Builder itself without checking remoteCall; the library's build() requires
         * one and returns a TaskApiCall.
         */
        public Builder build() {
            return this;
        }
    }
}
