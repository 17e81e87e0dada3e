/*
 * Offers a two-item choice for the attachment of the hosting FullScreenImageActivity. Item 0
 * downloads the document URL through StoragePermissionHelper, and item 1 opens it with
 * ACTION_VIEW. Taps do nothing when another activity hosts the dialog.
 */
package com.welratec.dvir.ui.setting.profile;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.dvir.vipdriver.R;
import com.welratec.dvir.data.roomdatabase.documentattachement.DocumentAttachmentItem;

import app.common.StoragePermissionHelper;

/**
 * Offers what to do with the document FullScreenImageActivity shows: download it to the device or
 * open it in another app.
 */
public final class DownloadOptionDialog extends DialogFragment {
    public static final String TAG = "DownloadOptionDialog";

    /**
     * A plain factory that takes no arguments and sets none.
     */
    public static DownloadOptionDialog createInstance() {
        return new DownloadOptionDialog();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The order of this array fixes the which index: 0 is download and 1 is open.
        String[] options = {getString(R.string.download_option), getString(R.string.open_option)};
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.download_options_title)
                .setItems(options, (dialog, which) -> {
                    // The attachment comes from the host activity, so any other host makes the tap
                    // a no-op.
                    if (!(requireActivity() instanceof FullScreenImageActivity)) {
                        return;
                    }
                    FullScreenImageActivity activity = (FullScreenImageActivity) requireActivity();
                    DocumentAttachmentItem item = activity.getAttachmentItem();
                    String url = item.documentUrl();
                    if (which == 0) {
                        StoragePermissionHelper.downloadFile(activity, url);
                    } else {
                        try {
                            // When no installed app handles the URL, the dialog falls back to
                            // downloading, so the open option still saves the file.
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                        } catch (ActivityNotFoundException e) {
                            StoragePermissionHelper.downloadFile(activity, url);
                        }
                    }
                })
                .setNegativeButton(R.string.no, (dialog, which) -> dialog.dismiss())
                .create();
    }
}
