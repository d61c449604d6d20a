// Stands in for Play services' Api.ClientKey under its shrunk name.
package a4;

public final class d_2 {
}
