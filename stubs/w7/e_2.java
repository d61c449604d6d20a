// Stands in for the purchases SDK's sync-result callback under its shrunk name: d() gets the error, whether it is final, and the items.
package w7;

public interface e_2 {
    void d(t5.h2_2 error, Boolean finished, java.util.List items);
}
