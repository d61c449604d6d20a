// Stands in for datatransport's TransportRuntime: its two clocks and the scheduler events go to.
package transport;

public final class UploadRuntime {
    public final time.Clock eventClock;
    public final time.Clock uptimeClock;
    public final events.EventPipeline scheduler;

    /**
     * The uploader and initializer go unused here, unlike in TransportRuntime.
     */
    public UploadRuntime(time.Clock eventClock, time.Clock uptimeClock, events.EventPipeline scheduler, widgets.WidgetViewIds uploader, inject.ConfigProvider initializer) {
        this.eventClock = eventClock;
        this.uptimeClock = uptimeClock;
        this.scheduler = scheduler;
    }
}
