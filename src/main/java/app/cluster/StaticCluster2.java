/*
 * Mutable cluster result with a fixed centre and a list of member markers, which QuadTreeClusterer
 * fills and prunes while grouping. Equality and hash use the centre and the list contents in
 * order, so they change whenever members are added or removed.
 */
package app.cluster;

import clustering.ClusterItem;
import clustering.MarkerData;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Collection;

public final class StaticCluster2<T extends MarkerData> implements ClusterItem<T> {

    public final LatLng position;
    public final ArrayList<T> items = new ArrayList<>();

    public StaticCluster2(LatLng center) {
        this.position = center;
    }

    @Override
    public LatLng getPosition() {
        return position;
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public Collection<T> getItems() {
        return items;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof StaticCluster2)) {
            return false;
        }
        StaticCluster2 other = (StaticCluster2) o;
        return other.position.equals(position) && other.items.equals(items);
    }

    @Override
    public int hashCode() {
        int result = position.hashCode();
        // The sum of the two hashes, consistent with equals comparing both the position and the
        // list.
        result = result + items.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "StaticCluster{" +
                "mCenter=" + position +
                ", mItems.size=" + items.size() +
                '}';
    }
}
