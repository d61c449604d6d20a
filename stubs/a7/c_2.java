// Stands in for the purchases SDK's error listener under its shrunk name: i() is onError.
package a7;

public interface c_2 {
    void i(t5.h2_2 error);
}
