// Stands in for Play services' GoogleApiClient.ConnectionCallbacks under its shrunk name.
package a4;

public interface l_2 extends b4.p {
}
