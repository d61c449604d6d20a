// Stands in for Flutter's MethodChannel.Result under a readable name: success() is s5.i_2's d().
package channels;

public interface Reply extends s5.i_2 {
    default void success(Object result) {
        d(result);
    }

    void notImplemented();
}
