/*
 * Checks that MessagingActivity, reached from the map tab's message icon, shows its title and
 * search menu on its own toolbar. After login the map tab is selected, and the test waits until
 * the main toolbar's message item has an action view. It clicks that view and takes the started
 * intent. The messages screen is built from that intent. Its toolbar must be the same object as
 * its toolbar field, titled Messages, carry a Search item and be set as the support action bar.
 */
package com.welratec.dvir.ui.main;

import android.content.Intent;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.dvir.vipdriver.R;
import com.welratec.dvir.ui.messaging.MessagingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

/** A screen with its own toolbar (messages, from the map tab's message icon) shows its title and menu on that toolbar. */
@RunWith(RobolectricTestRunner.class)
public class ToolbarScreenTest {

    @Test
    public void messagesScreenShowsItsTitleAndSearchOnItsToolbar() {
        try (LoggedIn session = new LoggedIn()) {
            MainActivity main = session.open("anna", "anna123");
            main.getBinding().bottomNav.setSelectedItemId(R.id.navigation_map);
            Toolbar mainBar = (Toolbar) main.getBinding().toolbar.getRoot();
            // The menu is polled until both the item and its action view exist, since clicking
            // earlier would dereference null.
            LoggedIn.await(() -> mainBar.getMenu().findItem(R.id.menuMessage) != null
                    && mainBar.getMenu().findItem(R.id.menuMessage).getActionView() != null);
            mainBar.getMenu().findItem(R.id.menuMessage).getActionView().performClick();
            Intent opened = shadowOf(main).getNextStartedActivity();
            assertEquals(MessagingActivity.class.getName(), opened.getComponent().getClassName());

            MessagingActivity messages = Robolectric.buildActivity(MessagingActivity.class, opened).setup().get();
            Toolbar bar = messages.findViewById(R.id.toolbar);
            // assertSame checks identity: the field must be the inflated R.id.toolbar view itself.
            assertSame(bar, messages.toolbar);
            assertEquals("Messages", bar.getTitle().toString());
            LoggedIn.await(() -> bar.getMenu().findItem(R.id.menu_search) != null);
            MenuItem search = bar.getMenu().findItem(R.id.menu_search);
            assertEquals("Search", search.getTitle().toString());
            assertNotNull(messages.getSupportActionBar());
        }
    }
}
