// Stands in for the Flutter engine's platform-view side under a readable name.
package engine;

public class EngineRef {
    public final io.flutter.plugin.platform.PlatformViewsController platformViews = new io.flutter.plugin.platform.PlatformViewsController();
}
