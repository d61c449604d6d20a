// Stands in for kotlin.Lazy under its shrunk name.
package h9;

public interface f_2 extends kotlin.Lazy {
}
