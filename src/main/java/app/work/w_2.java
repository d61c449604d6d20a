package app.work;

import java.util.concurrent.CompletableFuture;

// A worker: d() starts its work and gives the future of its result.
public abstract class w_2 {
    public abstract CompletableFuture<Object> d();
}
