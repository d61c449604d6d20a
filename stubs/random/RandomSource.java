// Stands in for kotlin.random.Random under a readable name.
package random;

public abstract class RandomSource extends kotlin.random.Random {
}
