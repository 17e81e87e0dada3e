// Stand-in for maps-utils' ClusterRenderer (not served here): shows what the ClusterManager
// stand-in computed.
package com.google.maps.android.clustering.view;

import com.google.maps.android.clustering.Cluster;

import java.util.Set;

public interface ClusterRenderer<T> {
    void onClustersChanged(Set<? extends Cluster<T>> clusters);

    void onAdd();

    void onRemove();
}
