// Stands in for Flutter's MethodChannel.Result under its shrunk name: d() is success().
package s5;

public interface i_2 {
    void d(Object result);
}
