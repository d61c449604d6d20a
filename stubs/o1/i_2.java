// Stands in for a shrunk supplier under its shrunk name: a() gives its value.
package o1;

public interface i_2 {
    Object a();
}
