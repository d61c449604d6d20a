// Stands in for the purchases SDK's LogHandler under its shrunk name: i verbose, j debug, h info, f warn, g error.
package t5;

public interface r0_2 {
    void i(String tag, String message);

    void j(String tag, String message);

    void h(String tag, String message);

    void f(String tag, String message);

    void g(String message, Throwable throwable);
}
