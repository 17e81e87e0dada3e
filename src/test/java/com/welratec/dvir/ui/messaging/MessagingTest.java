/*
 * Tests messaging through a logged-in session: mapTab switches the bottom navigation to the map
 * tab and waits for its message item, openChat taps that item and builds the chat activity from
 * the started intent, and badge reads the unread count inside the item's action view. The first
 * test reads the badge, opens and closes the chat while the main screen is stopped, then restarts
 * the main screen and expects the badge hidden. The second checks the conversation, the search
 * filter, the empty-message toast and sending. The third calls the push receiver directly: an
 * alert type of "2" posts a notification, and "6" shows a job sheet on the running main screen.
 */
package com.welratec.dvir.ui.messaging;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.DialogFragment;

import com.dvir.vipdriver.R;
import com.google.firebase.messaging.RemoteMessage;
import com.welratec.dvir.notification.FireBaseMessagingReceiver;
import com.welratec.dvir.ui.dashboard.DashboardFragment;
import com.welratec.dvir.ui.main.LoggedIn;
import com.welratec.dvir.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Messages from the map tab's message item, its unread badge, and push messages on the main screen. */
@RunWith(RobolectricTestRunner.class)
public class MessagingTest {

    /** The map tab once its message item (with the badge) is in the toolbar. */
    private static DashboardFragment mapTab(LoggedIn session) {
        // The controller holds the main activity that session.open created, so a session must be
        // opened before this is called.
        MainActivity main = session.controller.get();
        main.getBinding().bottomNav.setSelectedItemId(R.id.navigation_map);
        // The wait also requires messageMenuItem, because badge and openChat dereference it
        // straight away.
        LoggedIn.await(() -> session.current() instanceof DashboardFragment
                && ((DashboardFragment) session.current()).messageMenuItem != null);
        return (DashboardFragment) session.current();
    }

    /** Taps the message item and opens the chat screen the tap starts. */
    private static ActivityController<MessagingActivity> openChat(LoggedIn session, DashboardFragment map) {
        // The tap goes to the item's action view, and the resulting intent is read from the main
        // activity's shadow rather than actually launched.
        map.messageMenuItem.getActionView().performClick();
        Intent started = shadowOf(session.controller.get()).getNextStartedActivity();
        assertEquals(MessagingActivity.class.getName(), started.getComponent().getClassName());
        ActivityController<MessagingActivity> chat = Robolectric.buildActivity(MessagingActivity.class, started).setup();
        // Callers get the chat only after its conversation has loaded into the adapter.
        LoggedIn.await(() -> chat.get().adapter.getItemCount() > 0);
        return chat;
    }

    private static TextView badge(DashboardFragment map) {
        return map.messageMenuItem.getActionView().findViewById(R.id.tvBadgeCount);
    }

    @Test
    public void theBadgeShowsTheUnreadCountAndIsCurrentAfterTheChatWasRead() {
        try (LoggedIn session = new LoggedIn()) {
            session.open("anna", "anna123");
            DashboardFragment map = mapTab(session);
            LoggedIn.await(() -> badge(map).getVisibility() == View.VISIBLE);
            // The data holds two unread messages for this user.
            assertEquals("2", badge(map).getText().toString());

            // The main screen is paused and stopped before the chat opens, as on a real switch of
            // activities; restarting and resuming it afterwards is what should refresh the badge
            // to GONE now that the chat was read.
            session.controller.pause().stop();
            ActivityController<MessagingActivity> chat = openChat(session, map);
            chat.pause().stop().destroy();
            session.controller.restart().resume();
            LoggedIn.await(() -> badge(map).getVisibility() == View.GONE);
        }
    }

    @Test
    public void theChatShowsTheConversationFiltersAndSendsAMessage() {
        try (LoggedIn session = new LoggedIn()) {
            session.open("anna", "anna123");
            MessagingActivity chat = openChat(session, mapTab(session)).get();
            List<String> shown = LoggedIn.texts(chat.getBinding().rvMessaging);
            // Scrolled to the newest: the office's two latest messages.
            assertTrue(shown.containsAll(List.of("Northline Dispatch", "Dock 4 is free from 10:00",
                    "Tomorrow's tour starts at the Mitte customer")));
            // The adapter holds four messages in all, though only the newest are on screen.
            assertEquals(4, chat.adapter.getItemCount());

            SearchView search = (SearchView) shadowOf(chat).getOptionsMenu().findItem(R.id.menu_search).getActionView();
            search.setQuery("dock", false);
            // "dock" narrows the list to two; clearing the query brings back all four, so
            // filtering keeps the full list to return to.
            LoggedIn.await(() -> chat.adapter.getItemCount() == 2);
            search.setQuery("", false);
            LoggedIn.await(() -> chat.adapter.getItemCount() == 4);

            chat.getBinding().ivSend.performClick();
            // With an empty input, send only shows this toast and adds no message.
            assertEquals(chat.getString(R.string.please_write_a_message), ShadowToast.getTextOfLatestToast());

            chat.getBinding().messageInput.setText("Leaving the depot now");
            chat.getBinding().ivSend.performClick();
            // A sent message adds a fifth row and clears the input.
            LoggedIn.await(() -> chat.adapter.getItemCount() == 5);
            assertEquals("", chat.getBinding().messageInput.getText().toString());
            assertTrue(LoggedIn.texts(chat.getBinding().rvMessaging).containsAll(List.of("Anna Keller", "Leaving the depot now")));
        }
    }

    @Test
    public void aPushIsNotifiedAndAJobChangeShowsTheJobSheetOnTheMainScreen() {
        try (LoggedIn session = new LoggedIn()) {
            MainActivity main = session.open("anna", "anna123");
            // The service is set up by Robolectric, and onMessageReceived is then called directly
            // instead of going through Firebase.
            FireBaseMessagingReceiver receiver = Robolectric.setupService(FireBaseMessagingReceiver.class);
            NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication()
                    .getSystemService(Context.NOTIFICATION_SERVICE);

            receiver.onMessageReceived(new RemoteMessage.Builder("app").addData("title", "Inspection due")
                    .addData("body", "B-NL 1001 is due today").addData("alert_type", "2").build());
            // The first posted notification is taken, since nothing else has posted one in this
            // test.
            Notification other = shadowOf(notifications).getAllNotifications().get(0);
            assertEquals("Inspection due", shadowOf(other).getContentTitle().toString());
            assertEquals("B-NL 1001 is due today", shadowOf(other).getContentText().toString());
            // Sound is on unless the settings turned it off.
            assertEquals("DEFAULT_SOUND_VALUE", other.getChannelId());
            Intent[] opened = shadowOf(other.contentIntent).getSavedIntents();
            // The last saved intent of the content intent is used to open a fresh main activity,
            // which should land on the dashboard.
            MainActivity home = Robolectric.buildActivity(MainActivity.class, opened[opened.length - 1]).setup().get();
            LoggedIn.await(() -> home.navController.getCurrentDestination().getId() == R.id.navigation_dashboard);
            LoggedIn.await(() -> true);
            // A plain alert leaves the running main screen without the sheet, so the job change
            // below is the only thing that adds it.
            assertNull(main.getSupportFragmentManager().findFragmentByTag("notification"));

            receiver.onMessageReceived(new RemoteMessage.Builder("app").addData("title", "Job changed")
                    .addData("body", "Your job was moved").addData("alert_type", "6")
                    .addData("job_name", "Tour 4711 Lichtenberg").addData("job_type", "Delivery")
                    .addData("start_time", "16-12-2026 10:00").addData("end_time", "16-12-2026 12:00").build());
            // Alert type "6" with job fields shows a dialog fragment tagged "notification" on the
            // main screen that is already running.
            LoggedIn.await(() -> main.getSupportFragmentManager().findFragmentByTag("notification") != null);
            DialogFragment sheet = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("notification");
            // The sheet fills its texts after it is shown, so the job name is awaited before the
            // other fields are checked.
            LoggedIn.await(() -> LoggedIn.texts(sheet.requireView()).contains("Tour 4711 Lichtenberg"));
            assertTrue(LoggedIn.texts(sheet.requireView()).containsAll(List.of("Delivery", "16-12-2026 10:00", "16-12-2026 12:00")));
        }
    }
}
