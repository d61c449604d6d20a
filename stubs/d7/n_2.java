// Stands in for the purchases SDK's error callback under its shrunk name.
package d7;

public interface n_2 {
    void i(t5.h2_2 error);
}
