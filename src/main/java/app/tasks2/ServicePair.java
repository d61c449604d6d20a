/*
 * Holds, in final fields, a service host and the stream emitter that TaskDispatcher.setState
 * pushes values to.
 */
package app.tasks2;

import streams.StreamEmitter;

public final class ServicePair {
    public final ServiceHost owner;
    public final StreamEmitter listener;

    public ServicePair(ServiceHost owner, StreamEmitter listener) {
        this.owner = owner;
        this.listener = listener;
    }
}
