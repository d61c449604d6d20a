/*
 * Subclasses implement startWork, and callers chain on or wait for the returned CompletableFuture.
 */
package app.work;

import java.util.concurrent.CompletableFuture;

// A worker: startWork() starts its work and gives the future of its result.
public abstract class ListenableWorker {
    public abstract CompletableFuture<Object> startWork();
}
