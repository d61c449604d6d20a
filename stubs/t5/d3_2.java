// Stands in for the purchases SDK's error callback under its shrunk name: i() is onError.
package t5;

public interface d3_2 {
    void i(h2_2 error);
}
