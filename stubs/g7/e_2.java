// Stands in for the purchases SDK's two-argument callback function under its shrunk name.
package g7;

public interface e_2 extends v9.p {
}
