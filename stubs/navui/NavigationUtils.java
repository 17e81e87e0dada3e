// Stand-in under an invented name for navigation-ui's NavigationUI (not on the class path):
// selectDestination is onNavDestinationSelected, navigating to the destination with the item's id.
package navui;

import android.view.MenuItem;

import androidx.navigation.NavController;

public final class NavigationUtils {
    private NavigationUtils() {
    }

    public static boolean selectDestination(MenuItem item, NavController navController) {
        try {
            navController.navigate(item.getItemId());
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
