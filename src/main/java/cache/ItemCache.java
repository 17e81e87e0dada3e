package cache;

import java.util.ArrayList;

/**
 * Items kept in memory while the profile tab is open; the tab clears them when it is destroyed.
 */
public final class ItemCache {
    public static final ArrayList<Object> items = new ArrayList<>();

    private ItemCache() {
    }
}
