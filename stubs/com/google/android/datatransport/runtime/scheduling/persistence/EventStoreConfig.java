// Stands in for Firebase datatransport's EventStoreConfig: loadBatchSize is how many events a load takes at most.
package com.google.android.datatransport.runtime.scheduling.persistence;

public class EventStoreConfig {
    public final int loadBatchSize;

    public EventStoreConfig(int loadBatchSize) {
        this.loadBatchSize = loadBatchSize;
    }
}
