// Kotlin's kotlin.random.Random (as PlatformImplementations.defaultPlatformRandom hands it out) under
// another name: a Random backed by a java.util.Random.
package strategies;

public abstract class SuppressionStrategy extends kotlin.random.AbstractPlatformRandom {
}
