// Stand-in for Google Maps' GoogleMap (the Maps renderer is not served here): it draws nothing but
// keeps the markers, circles and polylines added, the camera and the listeners, so the app's map
// code runs. f() and e() are animateCamera and getUiSettings under their obfuscated names.
package com.google.android.gms.maps;

import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.VisibleRegion;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {
    public interface OnCameraIdleListener { void onCameraIdle(); }
    public interface OnMapClickListener { void onMapClick(LatLng latLng); }
    public interface OnMarkerClickListener { boolean onMarkerClick(Marker marker); }
    public interface OnInfoWindowClickListener { void onInfoWindowClick(Marker marker); }
    public interface OnMarkerDragListener {
        void onMarkerDragStart(Marker marker);
        void onMarkerDrag(Marker marker);
        void onMarkerDragEnd(Marker marker);
    }
    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);
        View getInfoContents(Marker marker);
    }

    public final List<Marker> markers = new ArrayList<>();
    public final List<Circle> circles = new ArrayList<>();
    public final List<Polyline> polylines = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 2f, 0f, 0f);
    private final int[] padding = new int[4];

    private InfoWindowAdapter infoWindowAdapter;
    private OnCameraIdleListener onCameraIdleListener;
    private OnMapClickListener onMapClickListener;
    private OnMarkerClickListener onMarkerClickListener;
    private OnInfoWindowClickListener onInfoWindowClickListener;
    private OnMarkerDragListener onMarkerDragListener;

    public Marker addMarker(MarkerOptions options) {
        final Marker[] holder = new Marker[1];
        holder[0] = new Marker(options, () -> markers.remove(holder[0]));
        markers.add(holder[0]);
        return holder[0];
    }

    public Circle addCircle(CircleOptions options) {
        final Circle[] holder = new Circle[1];
        holder[0] = new Circle(options, () -> circles.remove(holder[0]));
        circles.add(holder[0]);
        return holder[0];
    }

    public Polyline addPolyline(PolylineOptions options) {
        final Polyline[] holder = new Polyline[1];
        holder[0] = new Polyline(options, () -> polylines.remove(holder[0]));
        polylines.add(holder[0]);
        return holder[0];
    }

    public void clear() {
        markers.clear();
        circles.clear();
        polylines.clear();
    }

    public void moveCamera(CameraUpdate update) {
        float zoom = cameraPosition.zoom;
        LatLng target = update.target != null ? update.target : cameraPosition.target;
        if (update.bounds != null) {
            // The widest of the two spans decides the zoom that shows the whole box.
            double latSpan = Math.max(1e-6, update.bounds.northeast.latitude - update.bounds.southwest.latitude);
            double lngSpan = update.bounds.northeast.longitude - update.bounds.southwest.longitude;
            if (lngSpan < 0) lngSpan += 360.0;
            double span = Math.max(latSpan, Math.max(1e-6, lngSpan));
            zoom = (float) Math.max(0.0, Math.min(21.0, Math.log(360.0 / span) / Math.log(2.0)));
        } else if (!Float.isNaN(update.zoom)) {
            zoom = update.zoom;
        }
        cameraPosition = new CameraPosition(target, zoom, cameraPosition.tilt, cameraPosition.bearing);
        if (onCameraIdleListener != null) onCameraIdleListener.onCameraIdle();
    }

    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public void f(CameraUpdate update) {
        animateCamera(update);
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public Projection getProjection() {
        // The visible box is the camera target with 360/2^zoom degrees of latitude and longitude
        // around it: the widest span moveCamera zoomed to, so the box it was moved to is in view.
        double span = 360.0 / Math.pow(2.0, cameraPosition.zoom);
        LatLng c = cameraPosition.target;
        LatLngBounds bounds = new LatLngBounds(
                new LatLng(c.latitude - span / 2.0, c.longitude - span / 2.0),
                new LatLng(c.latitude + span / 2.0, c.longitude + span / 2.0));
        return new Projection(new VisibleRegion(bounds));
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public UiSettings e() {
        return getUiSettings();
    }

    public void setPadding(int left, int top, int right, int bottom) {
        padding[0] = left;
        padding[1] = top;
        padding[2] = right;
        padding[3] = bottom;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) { this.infoWindowAdapter = adapter; }
    public InfoWindowAdapter getInfoWindowAdapter() { return infoWindowAdapter; }
    public void setOnCameraIdleListener(OnCameraIdleListener listener) { this.onCameraIdleListener = listener; }
    public void setOnMapClickListener(OnMapClickListener listener) { this.onMapClickListener = listener; }
    public void setOnMarkerClickListener(OnMarkerClickListener listener) { this.onMarkerClickListener = listener; }
    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) { this.onInfoWindowClickListener = listener; }
    public void setOnMarkerDragListener(OnMarkerDragListener listener) { this.onMarkerDragListener = listener; }

    /** Hands a tap at latLng to the map-click listener, as the renderer would. */
    public void performMapClick(LatLng latLng) {
        if (onMapClickListener != null) onMapClickListener.onMapClick(latLng);
    }

    /** Hands a tap on marker to the marker-click listener; returns whether it was consumed. */
    public boolean performMarkerClick(Marker marker) {
        return onMarkerClickListener != null && onMarkerClickListener.onMarkerClick(marker);
    }

    public void performInfoWindowClick(Marker marker) {
        if (onInfoWindowClickListener != null) onInfoWindowClickListener.onInfoWindowClick(marker);
    }

    /** Moves a draggable marker to latLng and reports the drag to the drag listener. */
    public void performMarkerDrag(Marker marker, LatLng latLng) {
        if (!marker.isDraggable()) return;
        if (onMarkerDragListener != null) onMarkerDragListener.onMarkerDragStart(marker);
        marker.setPosition(latLng);
        if (onMarkerDragListener != null) {
            onMarkerDragListener.onMarkerDrag(marker);
            onMarkerDragListener.onMarkerDragEnd(marker);
        }
    }
}
