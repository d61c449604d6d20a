// Stands in for Play services' Api.ApiOptions.NoOptions under its shrunk name.
package a4;

public final class a_2 implements b_2 {
}
