/*
 * Walks the tyre tread-depth flow. The settings row opens the overview, and the date filter loads
 * two logs. The toolbar's add item opens a detail form prefilled with serial number and odometer.
 * The camera request is answered by a capture screen fed a saved grey photo, whose depth the image
 * service registered for its host returns. Saving adds a third row. Activities are built by hand
 * from the intents the shadows record, and results are handed back with receiveResult.
 */
package com.welratec.dvir.ui.tireManagement;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import com.dvir.vipdriver.R;
import com.welratec.dvir.model.TireDepthLogOverViewItem;
import com.welratec.dvir.ui.expense.ExpenseScreens;
import com.welratec.dvir.ui.main.LoggedIn;
import com.welratec.dvir.ui.maintenance.MaintenanceScreens;
import com.welratec.dvir.ui.setting.profile.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import app.tire.PhotoSaveCallback;
import hosts.HostStandIns;
import hosts.ImageServiceStandIn;
import x.l0_2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Tyre tread-depth log from the settings list, its depth measured from a photo by the image service. */
@RunWith(RobolectricTestRunner.class)
public class TireDepthTest {

    /**
     * Flattens each row into vehicle, position, depth and odometer, so rows can be compared as
     * strings; the doubles are concatenated with Java's Double.toString.
     */
    private static List<String> logs(TireDepthOverViewFragment overview) {
        List<String> out = new ArrayList<>();
        for (TireDepthLogOverViewItem i : overview.adapter.data) {
            out.add(i.getObjectName() + " " + i.getTirePosition() + " " + i.getTireTreadValue() + " " + i.getOdoMeter());
        }
        return out;
    }

    @Test
    public void aPhotoMeasuresTheTreadAndTheSavedLogShowsInTheReloadedList() throws Exception {
        HostStandIns.start().serve(ImageServiceStandIn.HOST, new ImageServiceStandIn());
        try (LoggedIn session = new LoggedIn()) {
            SettingsActivity settings = ExpenseScreens.settings(session, session.open("anna", "anna123"));
            TireDepthOverViewFragment overview = ExpenseScreens.row(settings, "Tire tread", TireDepthOverViewFragment.class);
            overview.binding.btnDateFilter.performClick();
            MaintenanceScreens.pickRecordMonths(settings);
            // Picking the record months in the date filter is what loads the logs; two exist
            // before the add.
            LoggedIn.await(() -> overview.adapter.data.size() == 2);

            Toolbar bar = settings.findViewById(R.id.toolbar);
            LoggedIn.await(() -> bar.getMenu().findItem(R.id.menu_add) != null);
            // The add item exists only once the overview has set up the toolbar menu, hence the
            // wait before invoking it.
            bar.getMenu().performIdentifierAction(R.id.menu_add, 0);
            Intent opened = shadowOf(settings).getNextStartedActivity();
            // Robolectric only records the started intent; the detail activity is built from it by
            // hand.
            TireDepthDetailActivity add = Robolectric.buildActivity(TireDepthDetailActivity.class, opened).setup().get();
            LoggedIn.await(() -> "MX-1001-FL".equals(add.getBinding().serialNumberView.getValueText()));
            LoggedIn.await(() -> "152359.4".equals(add.getBinding().odometer.getValueText()));

            ExpenseScreens.freshFileProviderRoots();
            // Camera permission is granted beforehand, so the tread-image button starts the
            // capture screen for a result.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
            add.getBinding().btnTreadImage.performClick();
            Intent toCamera = shadowOf(add).getNextStartedActivityForResult().intent;
            assertEquals(CaptureActivity.class.getName(), toCamera.getComponent().getClassName());
            CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class, toCamera).setup().get();
            // The camera can't be had: the photo it would save (a grey tread, luma 64 of 255) is handed
            // to the capture screen's own saved-photo callback, which uploads it.
            File photo = new File(capture.getCacheDir(), "tread.png");
            // A 32 by 32 ARGB bitmap is filled with rgb(64, 64, 64) and written as PNG, a lossless
            // format for which Android ignores the quality value of 100.
            Bitmap grey = Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888);
            grey.eraseColor(Color.rgb(64, 64, 64));
            try (FileOutputStream out = new FileOutputStream(photo)) {
                grey.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // The photo's content URI comes from FileProvider under the app's authority; it is
            // wrapped and passed to the callback's a method.
            new PhotoSaveCallback(capture).a(new l0_2.o_2(FileProvider.getUriForFile(capture, "com.dvir.vipdriver.provider", photo)));
            // The proxy makes the service's TLS certificate on the first request (seconds on a busy machine).
            for (int wait = 0; wait < 3 && !capture.isFinishing(); wait++) {
                try {
                    LoggedIn.await(capture::isFinishing);
                } catch (AssertionError stillUploading) {
                    // Only the third timeout fails the test. The first two let the loop wait
                    // again, and the loop condition ends it as soon as the capture screen is
                    // finishing.
                    if (wait == 2) throw stillUploading;
                }
            }
            // The capture screen's result code and intent are delivered to the detail form as the
            // answer to the camera request.
            shadowOf(add).receiveResult(toCamera, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
            String depth = add.getBinding().rdTireTread.getValueText();
            // The grey photo measures 9.49, read as the field's text.
            assertEquals("9.49", depth);

            add.getBinding().btnSave.performClick();
            LoggedIn.await(add::isFinishing);
            // Forwards the detail's result code to settings, which reloads the overview to three
            // rows.
            shadowOf(settings).receiveResult(opened, shadowOf(add).getResultCode(), null);
            LoggedIn.await(() -> overview.adapter.data.size() == 3);
            // The depth goes through Double.parseDouble so it matches the row text built by
            // Double.toString; 9.49 stays 9.49. The whole list is the failure message.
            assertTrue(logs(overview).toString(), logs(overview).contains("B-NL 1001 Front left " + Double.parseDouble(depth) + " 152359.4"));
        }
    }
}
