// Stands in for a rewards SDK result under its shrunk name; this base kind is not rewarded.
package w5;

public class s_2 {
}
