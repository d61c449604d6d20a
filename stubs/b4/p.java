// Stands in for Play services' internal connection callbacks under their shrunk name.
package b4;

public interface p {
}
