// Stands in for Play services Block Store's RetrieveBytesResponse: the data by key, each a BlockstoreData of its bytes.
package com.google.android.gms.auth.blockstore;

import java.util.Map;

public final class RetrieveBytesResponse {
    public final Map<String, BlockstoreData> blockstoreDataMap;

    public RetrieveBytesResponse(Map<String, BlockstoreData> blockstoreDataMap) {
        this.blockstoreDataMap = blockstoreDataMap;
    }

    public static final class BlockstoreData {
        public final byte[] bytes;

        public BlockstoreData(byte[] bytes) {
            this.bytes = bytes;
        }
    }
}
