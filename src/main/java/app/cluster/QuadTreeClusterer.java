/*
 * Groups map markers into clusters for a zoom level, using a quad tree over their positions
 * projected onto a unit square. add projects each marker and records it in a list, and also in the
 * tree when it lies inside the tree's bounds. getClusters walks that list, searches a square
 * around each unvisited item, and either returns the item alone or builds a cluster centred on it.
 * An item found by several searches ends up in the cluster whose centre is nearest. The list and
 * the tree are shared state, guarded by synchronizing on the tree in every method.
 */
package app.cluster;

import clustering.ClusterItem;
import clustering.MarkerData;

import com.google.android.gms.maps.model.LatLng;

import geometry.Bounds;
import geometry.Point;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import projection.DoublePoint;
import projection.Scale;

import quadtree.QuadTree;

public final class QuadTreeClusterer<T extends MarkerData> implements Clusterer<T> {

    public static final Scale DEFAULT_SCALE = new Scale(1);

    /**
     * The tree serves spatial search; items keeps every added marker in insertion order, including
     * markers outside the tree's bounds.
     */
    public final QuadTree<QuadItem<T>> quadTree = new QuadTree<>();
    public final ArrayList<QuadItem<T>> items = new ArrayList<>();

    @Override
    public void add(T item) {
        QuadItem<T> quadItem = new QuadItem<>(item);

        synchronized (quadTree) {
            items.add(quadItem);
            // only points inside the tree's bounds are inserted
            Point point = quadItem.point;
            if (quadTree.bounds.contains(point.x, point.y)) {
                quadTree.insert(point.x, point.y, quadItem);
            }
        }
    }

    @Override
    public Set<? extends ClusterItem<T>> getClusters(double zoom) {
        int discreteZoom = (int) zoom;

        // Side of the search square in unit-square coordinates: zoom 0 gives 100/256 ≈ 0.39, and
        // each further zoom level halves it, so zoom 2 gives about 0.098.
        double zoomSpecificSpan = 100 / Math.pow(2, discreteZoom) / 256;
        // visitedCandidates holds items already placed, which are skipped as search centres;
        // distanceToCluster holds each item's squared distance to its current cluster centre, and
        // itemToCluster holds that cluster.
        Set<QuadItem<T>> visitedCandidates = new HashSet<>();
        Set<ClusterItem<T>> results = new HashSet<>();
        Map<QuadItem<T>, Double> distanceToCluster = new HashMap<>();
        Map<QuadItem<T>, StaticCluster2<T>> itemToCluster = new HashMap<>();

        synchronized (quadTree) {

            for (QuadItem<T> candidate : items) {
                if (visitedCandidates.contains(candidate)) {
                    continue;
                }
                Point searchPoint = candidate.getPoint();
                Bounds searchBounds = new Bounds(
                        searchPoint.x - zoomSpecificSpan / 2,
                        searchPoint.x + zoomSpecificSpan / 2,
                        searchPoint.y - zoomSpecificSpan / 2,
                        searchPoint.y + zoomSpecificSpan / 2
                );

                List<QuadItem<T>> clusterItems = new ArrayList<>();
                quadTree.search(searchBounds, clusterItems);
                // A candidate outside the tree bounds is not found by the search; include it.
                if (!clusterItems.contains(candidate)) {
                    clusterItems.add(candidate);
                }
                // With no neighbours, the QuadItem itself is returned as a one-item result, and
                // distance 0, the smallest possible, is recorded for it.
                if (clusterItems.size() == 1) {
                    results.add(candidate);
                    visitedCandidates.add(candidate);
                    distanceToCluster.put(candidate, 0D);
                    continue;
                }
                // The cluster is centred on the candidate's own position, not on an average of its
                // members.
                StaticCluster2<T> cluster = new StaticCluster2<>(candidate.clusterItem.getPosition());
                results.add(cluster);

                for (QuadItem<T> clusterItem : clusterItems) {
                    Double existingDistance = distanceToCluster.get(clusterItem);
                    Point itemPoint = clusterItem.getPoint();
                    Point candidatePoint = candidate.getPoint();
                    double dx = itemPoint.x - candidatePoint.x;
                    double dy = itemPoint.y - candidatePoint.y;
                    // A squared distance is enough, since it is only compared with other squared
                    // distances.
                    double distance = dy * dy + dx * dx;
                    if (existingDistance != null) {
                        // item already belongs to another cluster
                        if (existingDistance < distance) {
                            continue;
                        }
                        // move item to the closer cluster
                        itemToCluster.get(clusterItem).items.remove(clusterItem.clusterItem);
                    }
                    distanceToCluster.put(clusterItem, distance);
                    cluster.items.add(clusterItem.clusterItem);
                    itemToCluster.put(clusterItem, cluster);
                }
                // All found items are marked visited, including ones that stayed in a nearer
                // cluster, so none of them becomes a search centre later.
                visitedCandidates.addAll(clusterItems);
            }
        }
        return results;
    }

    @Override
    public void clear() {
        synchronized (quadTree) {
            items.clear();
            // Drops the tree's child nodes and its own item list so that the tree is empty again.
            quadTree.children = null;
            if (quadTree.items != null) {
                quadTree.items.clear();
            }
        }
    }

    /**
     * Adapter that makes one marker both a quad tree entry and a single-item cluster; equality and
     * hash come only from the wrapped marker, so the sets and maps in getClusters are keyed by
     * marker.
     */
    public static final class QuadItem<T extends MarkerData> implements QuadTree.Item, ClusterItem<T> {

        public final DoublePoint point;
        public final LatLng position;
        public final T clusterItem;
        public Set<T> items;

        public QuadItem(T clusterItem) {
            this.clusterItem = clusterItem;
            this.position = clusterItem.getPosition();

            // Web Mercator projection to the unit square: longitudes -180 to 180 map to x from 0
            // to 1, so 0° gives 0.5; the equator gives y = 0.5, and y falls toward 0 going north.
            double x = position.longitude / 360 + .5;
            double y;
            {
                double siny = Math.sin(Math.toRadians(position.latitude));
                y = 0.5 * Math.log((1 + siny) / (1 - siny)) / -(2 * Math.PI) + .5;
            }
            // A factor of 1 leaves the unit-square coordinates unchanged.
            double factor = 1;
            this.point = new DoublePoint(x * factor, y * factor);
            this.items = Collections.singleton(clusterItem);
        }

        @Override
        public Point getPoint() {
            return point;
        }

        @Override
        public int size() {
            return 1;
        }

        @Override
        public Collection<T> getItems() {
            return items;
        }

        @Override
        public LatLng getPosition() {
            return position;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof QuadItem)) {
                return false;
            }
            QuadItem other = (QuadItem) o;
            return other.clusterItem.equals(clusterItem);
        }

        @Override
        public int hashCode() {
            return clusterItem.hashCode();
        }
    }
}
