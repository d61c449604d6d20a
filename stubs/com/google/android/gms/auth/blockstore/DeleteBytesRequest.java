// Stands in for Play services Block Store's DeleteBytesRequest: the keys to delete.
package com.google.android.gms.auth.blockstore;

import java.util.List;

public final class DeleteBytesRequest {
    public final List<String> keys;

    public DeleteBytesRequest(List<String> keys) {
        this.keys = keys;
    }
}
