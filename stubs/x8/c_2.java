// Stands in for Flutter's BasicMessageChannel.Reply under its shrunk name.
package x8;

public interface c_2 {
    void c(Object reply);
}
