// ZXing's com.google.zxing.oned.OneDReader under an obfuscated name: f is its patternMatchVariance.
package wb;

public abstract class j_2 extends com.google.zxing.oned.OneDReader {
    public static float f(int[] counters, int[] pattern, float maxIndividualVariance) {
        return patternMatchVariance(counters, pattern, maxIndividualVariance);
    }
}
