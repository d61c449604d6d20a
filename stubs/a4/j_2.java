// Stands in for Play services' GoogleApi.Settings under its shrunk name.
package a4;

public final class j_2 {
}
