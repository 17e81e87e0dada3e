/*
 * Wraps another clusterer and remembers its cluster sets for each whole zoom level in a five-entry
 * LRU cache. Each add or clear goes to the delegate under the write lock and empties the cache, so
 * clusters built before a change are not served after it. Lookups truncate the zoom, read the
 * cache under the read lock, and compute on a miss under the write lock. Each lookup also starts
 * background threads that fill the neighbouring zoom levels.
 */
package app.cluster;

import clustering.ClusterItem;
import clustering.MarkerData;

import androidx.collection.LruCache;

import java.util.Set;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class CachingClusterer<T extends MarkerData> implements Clusterer<T> {

    public final Clusterer<T> delegate;
    /**
     * Keys are truncated zoom levels; a capacity of 5 holds the current level, both neighbours and
     * two more.
     */
    public final LruCache<Integer, Set<? extends ClusterItem<T>>> cache = new LruCache<>(5);
    public final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();

    public CachingClusterer(Clusterer<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public void add(T item) {
        lock.writeLock().lock();
        try {
            this.delegate.add(item);
            // trimToSize(-1) evicts every entry, since every cached set was built from the old set
            // of items.
            this.cache.trimToSize(-1);
        } finally {
            lock.writeLock().unlock();
        }
    }

    @Override
    public Set<? extends ClusterItem<T>> getClusters(double zoom) {
        // Truncation makes zooms 3.0 to 3.99 share cache key 3.
        int discreteZoom = (int) zoom;
        Set<? extends ClusterItem<T>> result = getCachedClusters(discreteZoom);

        // prefetch
        int nextZoom = discreteZoom + 1;
        // Each missing neighbour gets its own new thread; for zoom 3.4 the tasks target levels 2
        // and 4.
        if (cache.get(nextZoom) == null) {
            new Thread(new PrefetchTask(nextZoom)).start();
        }
        int prevZoom = discreteZoom - 1;
        if (cache.get(prevZoom) == null) {
            new Thread(new PrefetchTask(prevZoom)).start();
        }
        return result;
    }

    @Override
    public void clear() {
        lock.writeLock().lock();
        try {
            delegate.clear();
            cache.trimToSize(-1);
        } finally {
            lock.writeLock().unlock();
        }
    }

    public Set<? extends ClusterItem<T>> getCachedClusters(int discreteZoom) {
        lock.readLock().lock();
        Set<? extends ClusterItem<T>> result = cache.get(discreteZoom);
        lock.readLock().unlock();
        if (result == null) {
            lock.writeLock().lock();
            // Checked again because another thread may have filled this level between the read
            // lock being released and the write lock being taken.
            result = cache.get(discreteZoom);
            if (result == null) {
                // The delegate computes while the write lock is held, so other lookups wait for
                // it.
                result = delegate.getClusters(discreteZoom);
                cache.put(discreteZoom, result);
            }
            lock.writeLock().unlock();
        }
        return result;
    }

    public final class PrefetchTask implements Runnable {
        public final int zoomLevel;

        public PrefetchTask(int zoomLevel) {
            this.zoomLevel = zoomLevel;
        }

        @Override
        public void run() {
            try {
                // Waits 500 to 1000 ms before computing; an interrupt only cuts the wait short.
                Thread.sleep((long) (500 + Math.random() * 500));
            } catch (InterruptedException ignored) {}
            getCachedClusters(zoomLevel);
        }
    }

}
