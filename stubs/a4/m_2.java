// Stands in for Play services' GoogleApiClient.OnConnectionFailedListener under its shrunk name.
package a4;

public interface m_2 extends b4.p {
}
