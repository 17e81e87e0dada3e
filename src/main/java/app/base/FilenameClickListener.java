/*
 * Dialog list listener that turns the clicked item into a boolean and passes it, with the stored
 * filename, to AttachmentPickerFragment.launchImageSource.
 */
package app.base;

import android.content.DialogInterface;

import app.eventloop.Intrinsics;

public final class FilenameClickListener implements DialogInterface.OnClickListener {
    public final AttachmentPickerFragment owner;
    public final String filename;

    public FilenameClickListener(AttachmentPickerFragment owner, String filename) {
        this.owner = owner;
        this.filename = filename;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int modeNo) {
        AttachmentPickerFragment attachmentPickerFragment = this.owner;
        String str = this.filename;

        Intrinsics.checkNotNullParameter(attachmentPickerFragment, "this$0");
        Intrinsics.checkNotNullParameter(str, "$filename");

        // Item 0 passes true, item 1 passes false; any other item is ignored
        boolean modeCamera = true;
        if (modeNo != 0) {
            if (modeNo != 1) {
                return;
            }
            modeCamera = false;
        }
        // Example: item 0 calls launchImageSource(filename, true), item 1 calls it with false, and
        // item 2 returns with no call.
        attachmentPickerFragment.launchImageSource(str, modeCamera);
    }
}
