package app.search;

import androidx.appcompat.widget.SearchView;

/**
 * Query listener that handles nothing itself: both callbacks return false, so the SearchView's
 * default behaviour applies. Subclasses override what they need.
 */
public abstract class BaseQueryListener implements SearchView.OnQueryTextListener {
    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        return false;
    }
}
