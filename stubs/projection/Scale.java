// Stand-in for maps-utils' SphericalMercatorProjection (maps-utils is not served here): projects a
// LatLng onto a square world of the given width.
package projection;

import com.google.android.gms.maps.model.LatLng;

public class Scale {
    public final double worldWidth;

    public Scale(double worldWidth) {
        this.worldWidth = worldWidth;
    }

    public DoublePoint toPoint(LatLng latLng) {
        double x = latLng.longitude / 360 + .5;
        double siny = Math.sin(Math.toRadians(latLng.latitude));
        double y = 0.5 * Math.log((1 + siny) / (1 - siny)) / -(2 * Math.PI) + .5;
        return new DoublePoint(x * worldWidth, y * worldWidth);
    }
}
