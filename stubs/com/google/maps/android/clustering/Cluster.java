// Stand-in for maps-utils' Cluster (not served here): a group of items shown as one marker.
package com.google.maps.android.clustering;

import com.google.android.gms.maps.model.LatLng;

import java.util.Collection;

public interface Cluster<T> {
    LatLng getPosition();

    Collection<T> getItems();

    int getSize();
}
