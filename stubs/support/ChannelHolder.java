// Stands in for a plugin's holder of its event sink.
package support;

public class ChannelHolder {
    public Object sink;
}
