// Stands in for the purchases SDK's map result callback under its shrunk name.
package d7;

public interface t_2 {
    void i(java.util.Map value);
}
