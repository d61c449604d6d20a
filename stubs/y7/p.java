// Stands in for the purchases SDK's Result under its shrunk name.
package y7;

public abstract class p {
}
