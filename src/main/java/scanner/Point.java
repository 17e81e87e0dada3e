/*
 * Immutable integer x,y pair: equal when both coordinates match; hashCode XORs them, so (3,5) and
 * (5,3) share hash 6 yet stay unequal.
 */
package scanner;

public class Point {
  public final int x;
  public final int y;

  @Override
  public final String toString() {
    return androidx.activity.b_2.b(new StringBuilder().append(x).append("("), y, ')');
  }

  public Point(int x, int y) {
    this.x = x;
    this.y = y;
  }

  @Override
  public final boolean equals(Object other) {
    if (!(other instanceof Point)) return false;
    final Point that = (Point) other;
    return this.x == that.x && this.y == that.y;
  }

  @Override
  public final int hashCode() {
    return x ^ y;
  }
}
