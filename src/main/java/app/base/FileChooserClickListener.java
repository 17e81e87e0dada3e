/*
 * Handles the item chosen in showDocumentOrImageDialog, using the activity, filename and MIME type
 * captured from that call.
 */
package app.base;

import android.content.DialogInterface;
import android.content.Intent;

import app.eventloop.c0_2;

public final class FileChooserClickListener implements DialogInterface.OnClickListener {
    public final AttachmentPickerFragment fragment;
    public final String filename;
    public final String mimeType;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        AttachmentPickerFragment fragment = this.fragment;
        String filename = this.filename;
        String mimeType = this.mimeType;
        c0_2.f(fragment, "this$0");
        c0_2.f(filename, "$filename");
        c0_2.f(mimeType, "$mimeType");
        // Index 0 (image) opens the camera-or-gallery dialog. Index 1 (document) stores filename
        // as pendingName and opens the system document picker filtered by mimeType. Any other
        // index does nothing.
        if (which != 0) {
            if (which != 1) return;
            fragment.pendingName = filename;
            Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
            // OPENABLE limits results to items that can be opened as a stream, which
            // ContentResolver.openInputStream relies on.
            intent.addCategory("android.intent.category.OPENABLE");
            intent.setType(mimeType);
            fragment.openDocumentLauncher.launch(intent);
            return;
        }
        fragment.showImageSourceDialog(filename);
    }

    public FileChooserClickListener(AttachmentPickerFragment fragment, String filename, String mimeType) {
        this.fragment = fragment;
        this.filename = filename;
        this.mimeType = mimeType;
    }
}
