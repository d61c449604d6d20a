// Stands in for Play Core's ReviewInfo under its shrunk name.
package a5;

public class a_2 {
}
