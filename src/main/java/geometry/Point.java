/*
 * Immutable pair of double coordinates. Its toString prints, for example, Point{x=1.0, y=2.0}.
 */
package geometry;

public class Point {
    public final double x;
    public final double y;

    public Point(double x, double y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public final String toString() {
        return "Point{x=" + this.x + ", y=" + this.y + '}';
    }
}
