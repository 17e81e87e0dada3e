// Stand-in under an obfuscated name for Google's datatransport event store config (not served
// here): the store's limits.
package f6;

public final class c_2 {
    public final long maxStorageSizeInBytes = 10L * 1024 * 1024;
    public final int loadBatchSize = 200;
    public final int criticalSectionEnterTimeoutMs = 10000;
    public final long eventCleanUpAge = 7L * 24 * 60 * 60 * 1000;
    public final int maxBlobByteSizePerRow = 80 * 1024;
}
