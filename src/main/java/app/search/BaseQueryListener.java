package app.search;

import androidx.appcompat.widget.SearchView;

import com.welratec.dvir.base.BaseFragment;

/**
 * Query listener of a fragment's search item: the text, as typed or submitted, goes to the
 * fragment's onMessageReceived, which narrows what it shows. Subclasses override what they need.
 */
public abstract class BaseQueryListener implements SearchView.OnQueryTextListener {
    public final BaseFragment<?> fragment;

    public BaseQueryListener(BaseFragment<?> fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        fragment.onMessageReceived(query);
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        fragment.onMessageReceived(newText);
        return true;
    }
}
