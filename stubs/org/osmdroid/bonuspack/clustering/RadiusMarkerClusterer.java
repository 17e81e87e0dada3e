// Stand-in for osmbonuspack's RadiusMarkerClusterer (osmbonuspack is not served here): an overlay
// that holds markers and, when drawn, groups those within radius pixels of each other into one
// circle showing their count; a lone marker draws itself and gets the taps.
package org.osmdroid.bonuspack.clustering;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.view.MotionEvent;

import org.osmdroid.util.BoundingBox;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;
import org.osmdroid.views.Projection;
import org.osmdroid.views.overlay.Marker;
import org.osmdroid.views.overlay.Overlay;

import java.util.ArrayList;

public class RadiusMarkerClusterer extends Overlay {
    protected final ArrayList<Marker> mItems = new ArrayList<>();
    protected int mRadius;
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ArrayList<ArrayList<Marker>> clusters = new ArrayList<>();
    private double lastZoom = -1;
    private int lastCount = -1;

    public RadiusMarkerClusterer(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        mRadius = (int) (50 * density);
        circlePaint.setColor(Color.argb(220, 33, 150, 243));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(15 * density);
    }

    public void add(Marker marker) {
        mItems.add(marker);
    }

    public ArrayList<Marker> getItems() {
        return mItems;
    }

    public void setRadius(int radius) {
        mRadius = radius;
    }

    /** Forces the groups to be worked out again on the next draw. */
    public void invalidate() {
        lastZoom = -1;
    }

    private void recluster(MapView mapView) {
        clusters.clear();
        Projection pj = mapView.getProjection();
        ArrayList<Point> centres = new ArrayList<>();
        for (Marker marker : mItems) {
            Point p = pj.toPixels(marker.getPosition(), null);
            int found = -1;
            for (int i = 0; i < centres.size(); i++) {
                Point c = centres.get(i);
                long dx = p.x - c.x, dy = p.y - c.y;
                if (dx * dx + dy * dy <= (long) mRadius * mRadius) {
                    found = i;
                    break;
                }
            }
            if (found < 0) {
                centres.add(p);
                ArrayList<Marker> group = new ArrayList<>();
                group.add(marker);
                clusters.add(group);
            } else {
                clusters.get(found).add(marker);
            }
        }
        lastZoom = mapView.getZoomLevelDouble();
        lastCount = mItems.size();
    }

    @Override
    public void draw(Canvas canvas, MapView mapView, boolean shadow) {
        if (shadow) return;
        // Groups are worked out again when the zoom or the marker count changes, at every zoom
        // level; osmbonuspack regroups only on a zoom change and stops grouping above its maximum
        // clustering zoom level.
        if (lastZoom != mapView.getZoomLevelDouble() || lastCount != mItems.size()) recluster(mapView);
        Projection pj = mapView.getProjection();
        for (ArrayList<Marker> group : clusters) {
            if (group.size() == 1) {
                group.get(0).draw(canvas, mapView, false);
            } else {
                Point p = pj.toPixels(group.get(0).getPosition(), null);
                // A group is drawn as a plain circle with its count, not as osmbonuspack's bitmap
                // cluster icon.
                canvas.drawCircle(p.x, p.y, mRadius / 2f, circlePaint);
                canvas.drawText(String.valueOf(group.size()), p.x, p.y - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
            }
        }
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent event, MapView mapView) {
        Projection pj = mapView.getProjection();
        for (ArrayList<Marker> group : clusters) {
            if (group.size() == 1) {
                if (group.get(0).onSingleTapConfirmed(event, mapView)) return true;
            } else {
                Point p = pj.toPixels(group.get(0).getPosition(), null);
                float dx = event.getX() - p.x, dy = event.getY() - p.y;
                if (dx * dx + dy * dy <= (mRadius / 2f) * (mRadius / 2f)) {
                    // A tap on a group zooms to the box around its markers.
                    ArrayList<GeoPoint> points = new ArrayList<>();
                    for (Marker m : group) points.add(m.getPosition());
                    mapView.zoomToBoundingBox(BoundingBox.fromGeoPoints(points), true, mRadius);
                    return true;
                }
            }
        }
        return false;
    }
}
