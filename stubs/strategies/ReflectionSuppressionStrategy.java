// Kotlin's kotlin.random.FallbackThreadLocalRandom under another name: a java.util.Random per thread.
package strategies;

import java.util.Random;

public final class ReflectionSuppressionStrategy extends SuppressionStrategy {
    private final ThreadLocal<Random> implStorage = ThreadLocal.withInitial(Random::new);

    @Override
    public Random getImpl() {
        return implStorage.get();
    }
}
