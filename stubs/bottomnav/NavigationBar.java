// Stand-in under an invented name for material's NavigationBarView: NavItemListener is its
// OnItemSelectedListener (onNavItemSelected = onNavigationItemSelected).
package bottomnav;

import android.view.MenuItem;

import com.google.android.material.navigation.NavigationBarView;

public final class NavigationBar {
    private NavigationBar() {
    }

    public interface NavItemListener extends NavigationBarView.OnItemSelectedListener {
        boolean onNavItemSelected(MenuItem item);

        @Override
        default boolean onNavigationItemSelected(MenuItem item) {
            return onNavItemSelected(item);
        }
    }
}
