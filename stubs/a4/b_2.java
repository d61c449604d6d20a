// Stands in for Play services' Api.ApiOptions under its shrunk name.
package a4;

public interface b_2 {
}
