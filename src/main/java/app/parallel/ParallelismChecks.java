/*
 * Rejects a parallelism level below one with an IllegalArgumentException naming the value; one and
 * above pass silently.
 */
package app.parallel;

/**
 * Checks a requested parallelism level for limitedParallelism.
 */
public final class ParallelismChecks {
    private ParallelismChecks() {
    }

    public static void checkParallelism(int parallelism) {
        if (parallelism < 1) {
            throw new IllegalArgumentException("Expected positive parallelism level, but got " + parallelism);
        }
    }
}
