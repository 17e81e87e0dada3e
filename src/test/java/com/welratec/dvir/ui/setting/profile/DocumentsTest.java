/*
 * Runs the driver's documents screens end to end against the session's test server. documents()
 * opens the list from the profile tab and waits for the seeded entry. addScreen() starts the add
 * form from the list's menu, and unsynced() reads the local attachment table that an upload must
 * empty. The main test fills and applies the form and runs the started sync service by hand; the
 * new entry must then be listed, downloadable from the server and gone after deletion. The second
 * test checks that leaving the form, with or without a refused apply, queues nothing.
 */
package com.welratec.dvir.ui.setting.profile;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.dvir.vipdriver.R;
import com.welratec.dvir.data.roomdatabase.AppDatabase;
import com.welratec.dvir.service.DocumentSyncService;
import com.welratec.dvir.ui.main.LoggedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;
import java.util.List;

import app.binding.ActivityAddDocumentBinding;
import common.Constants;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The driver's documents from the profile tab: list, download, delete, and a new document uploaded. */
@RunWith(RobolectricTestRunner.class)
public class DocumentsTest {

    /**
     * Returns the list screen only after its adapter shows the entry that already exists on the
     * server, so callers start from a loaded list.
     */
    private static ActivityController<DocumentActivity> documents(LoggedIn session) {
        ProfileTab.tap(ProfileTab.open(session, "anna", "anna123").requireView(), "Documents");
        // A lambda cannot assign a local variable, so a one-element array carries the intent out
        // of the polling condition; the await repeats until the profile tab has started an
        // activity.
        Intent[] next = new Intent[1];
        LoggedIn.await(() -> (next[0] = shadowOf(session.controller.get()).getNextStartedActivity()) != null);
        ActivityController<DocumentActivity> docs = Robolectric.buildActivity(DocumentActivity.class, next[0]).setup();
        LoggedIn.await(() -> LoggedIn.texts(docs.get().getBinding().rvDocument).contains("Driving licence"));
        return docs;
    }

    /**
     * Clicking the add menu item starts the form through an intent that Robolectric only records,
     * so the form is built from that intent.
     */
    private static AddDocumentActivity addScreen(ActivityController<DocumentActivity> docs) {
        shadowOf(docs.get()).clickMenuItem(R.id.menu_add);
        Intent add = shadowOf(docs.get()).getNextStartedActivity();
        return Robolectric.buildActivity(AddDocumentActivity.class, add).setup().get();
    }

    /**
     * The DAO query is a suspend function, so runBlocking runs it to completion and the Java
     * lambda passes its continuation straight through; the result is every row in the attachment
     * table.
     */
    private static List<?> unsynced() throws InterruptedException {
        return (List<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> AppDatabase.getDatabase().deliveryDao().getAllAttachments(continuation));
    }

    @Test
    public void anAddedDocumentIsUploadedAndListedThenDownloadedAndDeleted() throws Exception {
        try (LoggedIn session = new LoggedIn()) {
            ActivityController<DocumentActivity> docs = documents(session);
            AddDocumentActivity add = addScreen(docs);
            ActivityAddDocumentBinding views = add.getBinding();
            // The form offers this name as its default before the test overwrites it.
            assertEquals("Driving licence", views.rdEtDocumentName.getValueText());
            views.rdEtDocumentName.setValueText("Licence back side");
            views.rdTvExpiryDate.getValueTextView().performClick();
            DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
            // Setting the year two ahead keeps the expiry in the future whatever day the test
            // runs.
            picker.updateDate(Calendar.getInstance().get(Calendar.YEAR) + 2, Calendar.MARCH, 1);
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            LoggedIn.await(() -> !views.rdTvExpiryDate.getValueText().isEmpty());
            // The picked document's display name has no extension.
            File scan = new File(RuntimeEnvironment.getApplication().getCacheDir(), "licence-back");
            try (FileOutputStream out = new FileOutputStream(scan)) {
                Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            views.rdTvAttachmentType.getValueTextView().performClick();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
            Intent pick = shadowOf(add).getNextStartedActivity();
            assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.getAction());
            shadowOf(add).receiveResult(pick, Activity.RESULT_OK,
                    new Intent().setData(FileProvider.getUriForFile(add, "com.dvir.vipdriver.provider", scan)));
            assertEquals("1", views.rdTvAttachmentType.getValueText());
            shadowOf(add).clickMenuItem(R.id.menu_apply);
            assertTrue(add.isFinishing());

            Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            assertEquals(DocumentSyncService.class.getName(), service.getComponent().getClassName());
            LoggedIn.await(() -> { try { return unsynced().size() == 1; } catch (InterruptedException e) { throw new RuntimeException(e); } });
            // The service is created and given start id 1 by hand, because Robolectric records the
            // app's service start without running it.
            Robolectric.buildService(DocumentSyncService.class, service).create().startCommand(0, 1);
            LoggedIn.await(() -> { try { return unsynced().isEmpty(); } catch (InterruptedException e) { throw new RuntimeException(e); } });

            // Pausing and resuming the list screen makes it load its documents again; the test
            // relies on this reload to see the uploaded entry.
            docs.pause().resume();
            RecyclerView list = docs.get().getBinding().rvDocument;
            LoggedIn.await(() -> LoggedIn.texts(list).contains("Licence back side"));
            // The shared list of picked attachments must be empty once the upload is done.
            assertTrue(Constants.attachmentItems.isEmpty());

            View row = ProfileTab.withText(list, "Licence back side");
            while (row.getParent() != list) row = (View) row.getParent();
            row.performClick();
            row.findViewById(R.id.ivDownload).performClick();
            DownloadManager downloads = (DownloadManager) docs.get().getSystemService(Context.DOWNLOAD_SERVICE);
            // The download icon hands a request to DownloadManager, and its URI must name a file
            // the test server stores.
            String url = shadowOf(shadowOf(downloads).getRequest(0)).getUri().toString();
            assertNotNull(session.server.file(url));

            row.findViewById(R.id.ivDelete).performClick();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            LoggedIn.await(() -> !LoggedIn.texts(list).contains("Licence back side"));
            // After a fresh load the seeded document must still be listed while the deleted one
            // stays absent, so the removal is not only in the adapter's current items.
            docs.pause().resume();
            LoggedIn.await(() -> LoggedIn.texts(list).contains("Driving licence"));
            assertFalse(LoggedIn.texts(list).contains("Licence back side"));
        }
    }

    @Test
    public void backUpAndApplyWithoutAnAttachmentSaveNothing() throws Exception {
        try (LoggedIn session = new LoggedIn()) {
            AddDocumentActivity add = addScreen(documents(session));
            shadowOf(add).clickMenuItem(R.id.menu_apply);
            // Applying without an attachment shows this toast and keeps the form open.
            assertEquals("Please select an attachment", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            assertFalse(add.isFinishing());
            // A home menu item is passed straight to the handler, as the toolbar's up arrow would
            // do.
            add.onOptionsItemSelected(new org.robolectric.fakes.RoboMenuItem(android.R.id.home));
            assertTrue(add.isFinishing());
            // Neither way of leaving may start the sync service or store an attachment row.
            assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
            assertTrue(unsynced().isEmpty());

            // A second form is opened from a new list screen to check that back closes it as well.
            AddDocumentActivity again = addScreen(documents(session));
            again.onBackPressed();
            assertTrue(again.isFinishing());
        }
    }
}
