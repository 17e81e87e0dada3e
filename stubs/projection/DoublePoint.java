// Stand-in for maps-utils' com.google.maps.android.projection.Point (maps-utils is not served here):
// a projected point.
package projection;

public class DoublePoint extends geometry.Point {
    public DoublePoint(double x, double y) {
        super(x, y);
    }
}
