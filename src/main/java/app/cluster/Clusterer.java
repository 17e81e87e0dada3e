/*
 * Contract for a clusterer: add items, group them for a zoom level, and clear all items.
 */
package app.cluster;

import clustering.ClusterItem;
import clustering.MarkerData;

import java.util.Set;

public interface Clusterer<T extends MarkerData> {

    void add(T item);
    Set<? extends ClusterItem<T>> getClusters(double zoom);
    void clear();
}
