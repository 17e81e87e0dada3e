// Stand-in for maps-utils' ClusterManager (not served here): keeps the items, each once as the
// real algorithm's item set does (an item added again is not added twice), and on cluster()
// groups them by a grid that shrinks with the map's zoom and hands the groups to the renderer.
// Item positions come from clustering.MarkerData (the app's cluster-item type).
package com.google.maps.android.clustering;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.clustering.view.ClusterRenderer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ClusterManager<T> implements GoogleMap.OnCameraIdleListener, GoogleMap.OnMarkerClickListener {
    public interface OnClusterClickListener<T> { boolean onClusterClick(Cluster<T> cluster); }
    public interface OnClusterItemClickListener<T> { boolean onClusterItemClick(T item); }

    private final Context context;
    private final GoogleMap map;
    private final Set<T> items = new LinkedHashSet<>();
    private ClusterRenderer<T> renderer;
    private OnClusterClickListener<T> clusterClickListener;
    private OnClusterItemClickListener<T> clusterItemClickListener;
    private Set<StaticCluster<T>> clusters = new LinkedHashSet<>();

    /**
     * Unlike maps-utils, whose constructor makes a DefaultClusterRenderer, this stub has no
     * renderer until setRenderer is called, so cluster() draws nothing before that.
     */
    public ClusterManager(Context context, GoogleMap map) {
        this.context = context;
        this.map = map;
    }

    public Context getContext() { return context; }
    public GoogleMap getMap() { return map; }

    public void addItem(T item) { items.add(item); }
    public void addItems(Collection<T> newItems) { items.addAll(newItems); }
    public boolean removeItem(T item) { return items.remove(item); }
    public void clearItems() { items.clear(); }
    public Collection<T> getItems() { return items; }

    public void setRenderer(ClusterRenderer<T> renderer) {
        if (this.renderer != null) this.renderer.onRemove();
        this.renderer = renderer;
        if (renderer != null) renderer.onAdd();
    }

    public void setOnClusterClickListener(OnClusterClickListener<T> listener) { this.clusterClickListener = listener; }
    public void setOnClusterItemClickListener(OnClusterItemClickListener<T> listener) { this.clusterItemClickListener = listener; }

    /**
     * This stub groups items into fixed grid cells on the calling thread, placing each cluster at
     * the first item in its cell; the library clusters by distance on a background thread.
     */
    public void cluster() {
        float zoom = map != null ? map.getCameraPosition().zoom : 0f;
        // One grid cell is 100/256 of a tile at this zoom, in degrees.
        double cell = 360.0 / Math.pow(2.0, zoom) * (100.0 / 256.0);
        Map<String, StaticCluster<T>> grid = new LinkedHashMap<>();
        for (T item : items) {
            LatLng p = positionOf(item);
            if (p == null) continue;
            String key = (long) Math.floor(p.latitude / cell) + ":" + (long) Math.floor(p.longitude / cell);
            StaticCluster<T> c = grid.get(key);
            if (c == null) {
                c = new StaticCluster<>(p);
                grid.put(key, c);
            }
            c.items.add(item);
        }
        clusters = new LinkedHashSet<>(grid.values());
        if (renderer != null) renderer.onClustersChanged(clusters);
    }

    /**
     * Items that are not clustering.MarkerData get no position and are left out of every cluster,
     * whereas the library reads getPosition() from any ClusterItem.
     */
    private static LatLng positionOf(Object item) {
        if (item instanceof clustering.MarkerData) return ((clustering.MarkerData) item).getPosition();
        return null;
    }

    @Override
    public void onCameraIdle() {
        cluster();
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        Object tag = marker.getTag();
        if (tag instanceof Cluster) {
            @SuppressWarnings("unchecked") Cluster<T> c = (Cluster<T>) tag;
            if (c.getSize() > 1) return clusterClickListener != null && clusterClickListener.onClusterClick(c);
            T only = c.getItems().iterator().next();
            return clusterItemClickListener != null && clusterItemClickListener.onClusterItemClick(only);
        }
        for (T item : items) {
            if (item == tag) return clusterItemClickListener != null && clusterItemClickListener.onClusterItemClick(item);
        }
        return false;
    }

    static final class StaticCluster<T> implements Cluster<T> {
        final LatLng position;
        final List<T> items = new ArrayList<>();

        StaticCluster(LatLng position) { this.position = position; }

        @Override public LatLng getPosition() { return position; }
        @Override public Collection<T> getItems() { return items; }
        @Override public int getSize() { return items.size(); }
    }
}
