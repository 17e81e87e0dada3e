/*
 * Pairs an id with a value array and two o_2 entries made from first and second, each given
 * confidence as a float. Equality and hash use only id, so clusters differing in values still
 * compare equal.
 */
package scanner;

import ib.o_2;

public final class Cluster {
  public final int id;
  public final int[] values;
  public final o_2[] entries;

  public Cluster(int id, int[] values, int first, int second, int confidence) {
    this.id = id;
    this.values = values;
    final float pointValue = confidence;
    this.entries = new o_2[] {new o_2(first, pointValue), new o_2(second, pointValue)};
  }

  @Override
  public final boolean equals(Object other) {
    if (!(other instanceof Cluster)) return false;
    final Cluster that = (Cluster) other;
    return this.id == that.id;
  }

  @Override
  public final int hashCode() {
    return id;
  }
}
