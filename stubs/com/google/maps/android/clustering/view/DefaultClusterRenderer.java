// Stand-in for maps-utils' DefaultClusterRenderer (not served here): on each clustering it takes
// its previous markers off the GoogleMap stand-in and adds one marker per cluster (tag = the
// cluster) or per item (tag = the item), after the onBefore...Rendered hooks.
package com.google.maps.android.clustering.view;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class DefaultClusterRenderer<T> implements ClusterRenderer<T> {
    protected final Context context;
    protected final GoogleMap map;
    protected final ClusterManager<T> clusterManager;
    private final List<Marker> shown = new ArrayList<>();
    private int minClusterSize = 4;

    public DefaultClusterRenderer(Context context, GoogleMap map, ClusterManager<T> clusterManager) {
        this.context = context;
        this.map = map;
        this.clusterManager = clusterManager;
    }

    public void setMinClusterSize(int minClusterSize) {
        this.minClusterSize = minClusterSize;
    }

    public int getMinClusterSize() {
        return minClusterSize;
    }

    protected boolean shouldRenderAsCluster(Cluster<T> cluster) {
        return cluster.getSize() >= minClusterSize;
    }

    protected void onBeforeClusterItemRendered(T item, MarkerOptions markerOptions) {
    }

    protected void onBeforeClusterRendered(Cluster<T> cluster, MarkerOptions markerOptions) {
        // The library draws a numbered bubble icon here; this stub uses the default pin and puts
        // the size in the marker title.
        markerOptions.icon(BitmapDescriptorFactory.defaultMarker()).title(String.valueOf(cluster.getSize()));
    }

    protected LatLng positionOf(T item) {
        return item instanceof clustering.MarkerData ? ((clustering.MarkerData) item).getPosition() : null;
    }

    @Override
    public void onClustersChanged(Set<? extends Cluster<T>> clusters) {
        onRemove();
        for (Cluster<T> cluster : clusters) {
            if (shouldRenderAsCluster(cluster)) {
                MarkerOptions options = new MarkerOptions().position(cluster.getPosition());
                onBeforeClusterRendered(cluster, options);
                Marker marker = map.addMarker(options);
                marker.setTag(cluster);
                shown.add(marker);
            } else {
                for (T item : cluster.getItems()) {
                    MarkerOptions options = new MarkerOptions().position(positionOf(item));
                    onBeforeClusterItemRendered(item, options);
                    Marker marker = map.addMarker(options);
                    marker.setTag(item);
                    shown.add(marker);
                }
            }
        }
    }

    @Override
    public void onAdd() {
    }

    @Override
    public void onRemove() {
        for (Marker marker : new ArrayList<>(shown)) marker.remove();
        shown.clear();
    }
}
