package scanner;

import ib.i_2;

import wb.j_2;

public abstract class PatternScanner extends j_2 {

  public final int[] counts = new int[4];
  public final int[] runs = new int[8];
  public final float[] weights = new float[4];
  public final float[] distances = new float[4];

  /**
   * Each half holds runs.length / 2 entries, so 4 of the 8 runs.
   */
  public final int[] leftRuns = new int[runs.length / 2];
  public final int[] rightRuns = new int[runs.length / 2];

  /**
   * @param input run lengths to match
   * @param patterns run length sequences to compare against
   * @return the index of the first pattern whose variance against the input is below 0.2
   * @throws i_2 if no pattern matches
   */
  public static int findBestMatch(int[] input, int[][] patterns) throws i_2 {
    for (int i = 0; i < patterns.length; i++) {
      // The first pattern under the threshold wins, not the closest one, so the order of patterns
      // decides ties between close matches.
      if (j_2.f(input, patterns[i], 0.45f) < 0.2f) {
        return i;
      }
    }
    throw i_2.f;
  }

  /**
   * Decrements the entry of input whose distance is the smallest.
   *
   * @param input integer array
   * @param distance float array of corresponding values from input
   */
  public static void decrementAtMin(final int[] input, final float[] distance) {
    int minIndex = 0;
    float smallestDistance = distance[0];
    // Only input.length entries are compared, so distance must be at least that long. The strict
    // comparison keeps the lowest index on ties.
    for (int i = 1; i < input.length; i++) {
      if (distance[i] < smallestDistance) {
        smallestDistance = distance[i];
        minIndex = i;
      }
    }
    input[minIndex]--;
  }

  /**
   * Increments the entry of input whose distance is the largest.
   *
   * @param input integer array
   * @param distance float array of corresponding values from input
   */
  public static void incrementAtMax(final int[] input, final float[] distance) {
    int maxIndex = 0;
    float largestDistance = distance[0];
    for (int i = 1; i < input.length; i++) {
      if (distance[i] > largestDistance) {
        largestDistance = distance[i];
        maxIndex = i;
      }
    }
    input[maxIndex]++;
  }
  /**
   * @param value four run lengths
   * @return true if the first two runs make up the expected share of all four and the
   *     largest run is less than ten times the smallest
   */
  public static boolean isFinderRatio(final int[] value) {
    final int left = value[0] + value[1];
    // Example: runs 4,4,1,1 give 8 / 10 = 0.8, which is inside the range. If all four runs are
    // zero the ratio is NaN, both comparisons fail, and the result is false.
    final float ratio = (float) left / (left + value[2] + value[3]);
    if (ratio >= 0.7916667f && ratio <= 0.89285713f) {
      int min = Integer.MAX_VALUE;
      int max = Integer.MIN_VALUE;
      for (int v : value) {
        if (v > max) max = v;
        if (v < min) min = v;
      }
      // Any zero run makes 10 * min zero, so the check fails.
      return max < 10 * min;
    }
    return false;
  }
}
