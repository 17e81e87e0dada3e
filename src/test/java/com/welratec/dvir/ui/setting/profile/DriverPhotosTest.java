/*
 * Tests the driver photo screen, which needs exactly five photos before an upload. photo() writes
 * small JPEG files into the app cache, and the test feeds them to the activity as if they were
 * picked. It checks the toasts for too few and too many, then uploads and waits for the list to
 * show the server's five entries. Each listed photo must no longer be deletable and must exist on
 * the test server.
 */
package com.welratec.dvir.ui.setting.profile;

import android.content.Intent;
import android.graphics.Bitmap;

import com.welratec.dvir.model.DriverImagesItem;
import com.welratec.dvir.ui.main.LoggedIn;
import com.welratec.dvir.ui.setting.photo.DriverImagesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The driver's photos from the profile tab: five are added and uploaded together, then listed from the server. */
@RunWith(RobolectricTestRunner.class)
public class DriverPhotosTest {

    /**
     * Writes a 30×40 JPEG to the cache as face-<index>.jpg, replacing any file with that name, and
     * returns it.
     */
    private static File photo(int index) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "face-" + index + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(30, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    @Test
    public void fivePhotosAreUploadedTogetherAndListed() throws Exception {
        try (LoggedIn session = new LoggedIn()) {
            ProfileTab.tap(ProfileTab.open(session, "anna", "anna123").requireView(), "Photos");
            Intent opened = shadowOf(session.controller.get()).getNextStartedActivity();
            DriverImagesActivity photos = Robolectric.buildActivity(DriverImagesActivity.class, opened).setup().get();
            LoggedIn.await(() -> photos.getViewModel().driverImages.getValue() != null);
            // The account starts with no photos on the server.
            assertEquals(0, photos.imageAdapter.items.size());

            for (int i = 0; i < 4; i++) photos.onFileSelected(photo(i), false);
            photos.getBinding().btnUpload.performClick();
            assertEquals("You should upload five images", ShadowToast.getTextOfLatestToast());
            photos.onFileSelected(photo(4), false);
            // With five already picked, another add is refused with the maximum-five message.
            photos.getBinding().btnAddImage.performClick();
            assertEquals(photos.getString(com.dvir.vipdriver.R.string.max_five_images_validation), ShadowToast.getTextOfLatestToast());

            photos.getBinding().btnUpload.performClick();
            // The wait also checks the fifth item's delete flag, so it ends only once the items no
            // longer allow deletion, which the loop below requires of all five.
            LoggedIn.await(() -> photos.imageAdapter.items.size() == 5 && !photos.imageAdapter.items.get(4).isAllowDelete());
            for (DriverImagesItem item : photos.imageAdapter.items) {
                assertFalse(item.isAllowDelete());
                // The path doubles as the failure message, so a missing file names itself.
                assertNotNull(item.getAttachmentPath(), session.server.file(item.getAttachmentPath()));
            }
        }
    }
}
