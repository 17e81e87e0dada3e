/*
 * Two click behaviours share one View listener, chosen by mode at construction. In mode 0 the
 * owner is a VehicleMapFragment and the attachment is an osmdroid Marker, and nothing happens
 * after the c0_2.f calls. In any other mode the owner is a GalleryAdapter, the attachment an
 * ImagePathItem and the extension a String, and the click opens FullScreenTrailerDocumentActivity
 * for that item.
 */
package app.base;

import android.content.Intent;
import android.view.View;

import com.welratec.dvir.model.ImagePathItem;
import com.welratec.dvir.widget.FullScreenTrailerDocumentActivity;

import org.osmdroid.views.overlay.Marker;

import app.attachments.GalleryAdapter;
import app.eventloop.c0_2;

public final class AttachmentClickListener implements View.OnClickListener {
    public final int mode;
    /**
     * Cast in onClick to VehicleMapFragment or GalleryAdapter according to mode, so an owner that
     * does not match its mode throws ClassCastException at click time rather than at construction.
     */
    public final Object owner;
    public final Object attachment;
    public final Object extension;

    public AttachmentClickListener(Object target, Object param1, Object param2, int mode) {
        this.mode = mode;
        this.owner = target;
        this.attachment = param1;
        this.extension = param2;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0: {
                VehicleMapFragment owner = (VehicleMapFragment) this.owner;
                Marker marker = (Marker) this.attachment;
                c0_2.f(owner, "this$0");
                c0_2.f(marker, "$marker");
                return;
            }
            default: {
                GalleryAdapter owner = (GalleryAdapter) this.owner;
                ImagePathItem item = (ImagePathItem) this.attachment;
                String extension = (String) this.extension;
                int itemType = GalleryAdapter.ImageViewHolder.TYPE_ITEM;
                c0_2.f(owner, "this$0");
                c0_2.f(item, "$attachments");
                c0_2.f(extension, "$extension");
                // The gallery adapter's context starts the screen, with the item and its extension
                // carried as extras under the keys "attachmentItem" and "extension".
                owner.context.startActivity(new Intent(owner.context, FullScreenTrailerDocumentActivity.class).putExtra("attachmentItem", item).putExtra("extension", extension));
                return;
            }
        }
    }
}
