// Stands in for a Function1 over the WorkDatabase under its shrunk name.
package f8;

public interface d_2 extends v9.l_2 {
}
