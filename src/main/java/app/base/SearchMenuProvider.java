/*
 * j1.m_2 menu provider serving one BaseFragment. c inflates the menu resource and connects a
 * search field, d passes the menu to the fragment's configureMenu, and a forwards each selected
 * item's id. b does nothing. Because the same fragment receives search text, menu setup and item
 * selection, each screen needs only one provider.
 */
package app.base;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.SearchView;

import app.search.BaseQueryListener;

import com.dvir.vipdriver.R;
import com.welratec.dvir.base.BaseFragment;

import app.eventloop.c0_2;

public final class SearchMenuProvider implements j1.m_2 {
    /**
     * Menu resource inflated on each c call, into the menu passed in.
     */
    public final int menuResId;
    public final BaseFragment<?> fragment;

    public SearchMenuProvider(int menuResId, BaseFragment<?> fragment) {
        this.menuResId = menuResId;
        this.fragment = fragment;
    }

    @Override
    public final boolean a(MenuItem menuItem) {
        c0_2.f(menuItem, "menuItem");
        // Every item id goes to onProgressUpdate, and true is returned for any id, including ones
        // the fragment does not handle.
        fragment.onProgressUpdate(menuItem.getItemId());
        return true;
    }

    @Override
    public final void c(Menu menu, MenuInflater menuInflater) {
        c0_2.f(menu, "menu");
        c0_2.f(menuInflater, "menuInflater");
        menuInflater.inflate(menuResId, menu);
        // R.id.search is tried first, then R.id.menu_search, so one provider serves menus built
        // with either id.
        MenuItem searchItem = menu.findItem(R.id.search);
        if (searchItem == null) searchItem = menu.findItem(R.id.menu_search);
        View searchActionProvider = searchItem != null ? searchItem.getActionView() : null;
        SearchView searchView = null;
        if (searchActionProvider instanceof SearchView) {
            searchView = (SearchView) searchActionProvider;
        }
        // Search wiring is skipped silently when the menu has no search item (R.id.search or
        // R.id.menu_search) or its action view is not a SearchView.
        if (searchView != null) {
            // Empty subclass, so BaseQueryListener's own behaviour applies: the query goes to the fragment.
            SearchView.OnQueryTextListener listener = new BaseQueryListener(fragment) {
            };
            searchView.setOnQueryTextListener(listener);
        }
    }

    @Override
    public final void d(Menu menu) {
        c0_2.f(menu, "menu");
        fragment.configureMenu(menu);
    }

    @Override
    public final void b(Menu menu) {
    }
}
