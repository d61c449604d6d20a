// Stands in for Play services' Api.Client under its shrunk name.
package a4;

public interface c_2 {
}
