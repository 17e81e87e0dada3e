/*
 * Exercises MainActivity as LoggedIn leaves it after a password login against the local backend.
 * One test walks every bottom-navigation item in the menu. It requires the four named tabs,
 * excludes the home tab, and checks that each selection navigates with the bar visible and the
 * item checked. Another test seeds the database with a document and a remark photo before login,
 * then waits for the progress flag and for both sync services to start. The last feeds a push with
 * alert_type 6 to the messaging receiver and opens the notification's intent, expecting the job
 * tab. Each session runs in try-with-resources so close() resets the shared statics.
 */
package com.welratec.dvir.ui.main;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.view.Menu;
import android.view.View;

import com.dvir.vipdriver.R;
import com.welratec.dvir.data.roomdatabase.AppDatabase;
import com.welratec.dvir.data.roomdatabase.documentattachement.DocumentAttachmentItem;
import com.google.firebase.messaging.RemoteMessage;
import com.welratec.dvir.notification.FireBaseMessagingReceiver;
import com.welratec.dvir.service.DocumentSyncService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import attachment.AttachmentItem;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen as login leaves it: its tabs and the start-up work on what was saved offline. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void eachTabInTheBuildOpensItsScreenWithTheBarShown() {
        try (LoggedIn session = new LoggedIn()) {
            MainActivity main = session.open("anna", "anna123");
            Menu bar = main.getBinding().bottomNav.getMenu();
            // Tabs are read from the inflated menu rather than listed, so the loop covers whatever
            // the build contains; containsAll only requires the four named ones to be among them.
            List<Integer> tabs = new ArrayList<>();
            for (int i = 0; i < bar.size(); i++) tabs.add(bar.getItem(i).getItemId());
            assertTrue(tabs.containsAll(List.of(R.id.navigation_dashboard, R.id.navigation_map, R.id.navigation_job, R.id.navigation_profile)));
            assertFalse(tabs.contains(R.id.navigation_home));
            for (int tab : tabs) {
                main.getBinding().bottomNav.setSelectedItemId(tab);
                // Navigation completes through the looper, so await polls until the destination id
                // matches and the host shows a primary fragment before the bar is checked.
                LoggedIn.await(() -> main.navController.getCurrentDestination().getId() == tab && session.current() != null);
                assertEquals(View.VISIBLE, main.getBinding().bottomNav.getVisibility());
                assertTrue(bar.findItem(tab).isChecked());
            }
        }
    }

    @Test
    public void startUpFlagsUnsyncedAttachmentsAndStartsTheDocumentSync() throws Exception {
        // Rows are written before LoggedIn opens so that MainActivity finds them at start-up;
        // runBlocking calls the suspend DAO methods from Java by passing the continuation c.
        AppDatabase db = AppDatabase.getInstance();
        DocumentAttachmentItem document = new DocumentAttachmentItem();
        document.setName("licence.pdf");
        document.setPath("/data/licence.pdf");
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> db.deliveryDao().save(Collections.singletonList(document), c));
        ArrayList<AttachmentItem> remarks = new ArrayList<>(List.of(new AttachmentItem(7, 0, 1, 2, "tyre.jpg", "/data/tyre.jpg", 0)));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> db.remarkDao().insertAll(remarks, c));
        try (LoggedIn session = new LoggedIn()) {
            MainActivity main = session.open("anna", "anna123");
            List<String> started = new ArrayList<>();
            // getNextStartedService removes one intent per call, so each poll appends what it saw;
            // the list gathers services across polls, in any order, until both names and the
            // progress flag are present.
            LoggedIn.await(() -> {
                Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
                if (service != null) started.add(service.getComponent().getClassName());
                return Boolean.TRUE.equals(main.inspectionViewModel.progressVisible.getValue())
                        && started.contains(DocumentSyncService.class.getName())
                        && started.contains(com.welratec.dvir.service.SyncAttachmentService.class.getName());
            });
            // The remark photo left goes to the attachment sync.
            assertTrue(started.contains(com.welratec.dvir.service.SyncAttachmentService.class.getName()));
            // Only Boolean.TRUE fails this check, so a null error flag counts as not shown.
            assertFalse(Boolean.TRUE.equals(main.inspectionViewModel.errorVisible.getValue()));
        }
    }

    @Test
    public void aJobPushOpensTheMainScreenOnTheJobTab() {
        try (LoggedIn session = new LoggedIn()) {
            session.open("anna", "anna123");
            FireBaseMessagingReceiver receiver = Robolectric.setupService(FireBaseMessagingReceiver.class);
            receiver.onMessageReceived(new RemoteMessage.Builder("app").addData("title", "Job changed")
                    .addData("body", "Job 5 moved").addData("alert_type", "6").build());
            NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication()
                    .getSystemService(Context.NOTIFICATION_SERVICE);
            // The first posted notification's content intent is taken, and the last saved intent
            // is the one it would deliver; building MainActivity with it replays the tap.
            PendingIntent tap = shadowOf(notifications).getAllNotifications().get(0).contentIntent;
            Intent opened = shadowOf(tap).getSavedIntents()[shadowOf(tap).getSavedIntents().length - 1];
            MainActivity main = Robolectric.buildActivity(MainActivity.class, opened).setup().get();
            // The job tab is chosen after setup, so the destination is awaited rather than read at
            // once.
            LoggedIn.await(() -> main.navController.getCurrentDestination().getId() == R.id.navigation_job);
            assertEquals(View.VISIBLE, main.getBinding().bottomNav.getVisibility());
        }
    }
}
