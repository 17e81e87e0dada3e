// Stand-in for maps-utils' PointQuadTree (maps-utils is not served here): items placed at points of
// the bounds, split into four children once a node holds more than 50 and is less than 40 deep.
package quadtree;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import geometry.Bounds;
import geometry.Point;

public class QuadTree<T extends QuadTree.Item> {
    public interface Item {
        Point getPoint();
    }

    private static final int MAX_ELEMENTS = 50;
    private static final int MAX_DEPTH = 40;

    public final Bounds bounds;
    public final int depth;
    public List<T> items;
    public List<QuadTree<T>> children = null;

    public QuadTree() {
        this(new Bounds(0, 1, 0, 1), 0);
    }

    public QuadTree(Bounds bounds, int depth) {
        this.bounds = bounds;
        this.depth = depth;
    }

    /**
     * Unlike maps-utils, which ignores a point outside this node's bounds, this stub stores any
     * point, and the midline tests put such a point into an edge child.
     */
    public void insert(double x, double y, T item) {
        if (children != null) {
            if (y < bounds.midY) {
                children.get(x < bounds.midX ? 0 : 1).insert(x, y, item);
            } else {
                children.get(x < bounds.midX ? 2 : 3).insert(x, y, item);
            }
            return;
        }
        if (items == null) {
            // An ArrayList keeps duplicate items, where maps-utils holds each node's items in a
            // set.
            items = new ArrayList<>();
        }
        items.add(item);
        if (items.size() > MAX_ELEMENTS && depth < MAX_DEPTH) {
            split();
        }
    }

    private void split() {
        children = new ArrayList<>(4);
        children.add(new QuadTree<>(new Bounds(bounds.minX, bounds.midX, bounds.minY, bounds.midY), depth + 1));
        children.add(new QuadTree<>(new Bounds(bounds.midX, bounds.maxX, bounds.minY, bounds.midY), depth + 1));
        children.add(new QuadTree<>(new Bounds(bounds.minX, bounds.midX, bounds.midY, bounds.maxY), depth + 1));
        children.add(new QuadTree<>(new Bounds(bounds.midX, bounds.maxX, bounds.midY, bounds.maxY), depth + 1));
        List<T> held = items;
        items = null;
        for (T item : held) {
            Point point = item.getPoint();
            insert(point.x, point.y, item);
        }
    }

    public void search(Bounds searchBounds, Collection<T> results) {
        if (!bounds.intersects(searchBounds)) {
            return;
        }
        if (children != null) {
            for (QuadTree<T> child : children) {
                child.search(searchBounds, results);
            }
        } else if (items != null) {
            if (searchBounds.contains(bounds)) {
                results.addAll(items);
            } else {
                for (T item : items) {
                    Point point = item.getPoint();
                    if (searchBounds.contains(point.x, point.y)) {
                        results.add(item);
                    }
                }
            }
        }
    }
}
