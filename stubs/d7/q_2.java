// Stands in for the purchases SDK's Boolean result callback under its shrunk name.
package d7;

public interface q_2 {
    void i(Boolean value);
}
