/*
 * Point plus its Cluster and a hits counter, initially 0.
 */
package scanner;

public final class CountedPoint extends Point {
  public final Cluster cluster;
  public int hits;

  public CountedPoint(int x, int y, Cluster cluster) {
    super(x, y);
    this.cluster = cluster;
  }
}
