// Stands in for Flutter's MethodChannel.MethodCallHandler under its shrunk name.
package x8;

public interface n_2 {
    void m(t5.a4_2 call, s5.i_2 result);
}
