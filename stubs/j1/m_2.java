// Stand-in under an obfuscated name for androidx.core.view.MenuProvider: c = onCreateMenu,
// a = onMenuItemSelected, d = onPrepareMenu, b = onMenuClosed.
package j1;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.core.view.MenuProvider;

/**
 * Forwards each MenuProvider callback to its one-letter method, which implementers supply.
 */
public interface m_2 extends MenuProvider {
    void c(Menu menu, MenuInflater menuInflater);

    boolean a(MenuItem menuItem);

    default void d(Menu menu) {
    }

    default void b(Menu menu) {
    }

    @Override
    default void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        c(menu, menuInflater);
    }

    @Override
    default boolean onMenuItemSelected(MenuItem menuItem) {
        return a(menuItem);
    }

    @Override
    default void onPrepareMenu(Menu menu) {
        d(menu);
    }

    @Override
    default void onMenuClosed(Menu menu) {
        b(menu);
    }
}
