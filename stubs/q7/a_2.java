// Stand-in under an obfuscated name for Google Maps' GoogleMap listener types (the Maps renderer
// is not served here). Each nested type is the GoogleMap interface of the same role with the
// obfuscated method names its callers implement; the real-named method hands on to them.
package q7;

import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

import s7.g_2;

public final class a_2 {
    private a_2() {
    }

    /** InfoWindowAdapter: a() builds the whole window; c() is told when contents are asked for. */
    public interface a_3 extends GoogleMap.InfoWindowAdapter {
        View a(g_2 marker);

        void c(g_2 marker);

        @Override
        default View getInfoWindow(Marker marker) {
            return a(marker);
        }

        @Override
        default View getInfoContents(Marker marker) {
            c(marker);
            return null;
        }
    }

    /** OnInfoWindowClickListener: d() gets the tapped marker. */
    public interface c_2 extends GoogleMap.OnInfoWindowClickListener {
        void d(g_2 marker);

        @Override
        default void onInfoWindowClick(Marker marker) {
            d(marker);
        }
    }

    /** A map callback the merged callback holder implements; it carries no map method of its own. */
    public interface d_2 {
    }

    /** OnMarkerClickListener: g() gets the tapped marker and tells whether the tap was consumed. */
    public interface e_2 extends GoogleMap.OnMarkerClickListener {
        boolean g(g_2 marker);

        @Override
        default boolean onMarkerClick(Marker marker) {
            return g(marker);
        }
    }

    /** OnMarkerDragListener: b() at drag start, e() while dragging, f() at drag end. */
    public interface f_2 extends GoogleMap.OnMarkerDragListener {
        void b(g_2 marker);

        void e(g_2 marker);

        void f(g_2 marker);

        @Override
        default void onMarkerDragStart(Marker marker) {
            b(marker);
        }

        @Override
        default void onMarkerDrag(Marker marker) {
            e(marker);
        }

        @Override
        default void onMarkerDragEnd(Marker marker) {
            f(marker);
        }
    }
}
