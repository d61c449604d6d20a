// Stands in for Flutter's MethodChannel.Result under its shrunk name: d() is success(), b() is error().
package s5;

public interface i_2 {
    void d(Object result);

    default void b(String code, String message, Object details) {
        throw new g8.i_2(code, message, details);
    }
}
