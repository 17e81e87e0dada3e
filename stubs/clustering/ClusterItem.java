// maps-utils' Cluster (com.google.maps.android.clustering.Cluster, itself a stand-in here) under
// another name: size() is its getSize().
package clustering;

import com.google.maps.android.clustering.Cluster;

public interface ClusterItem<T> extends Cluster<T> {
    int size();

    @Override
    default int getSize() {
        return size();
    }
}
