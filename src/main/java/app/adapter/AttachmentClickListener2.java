/*
 * Opens a full-screen image screen for one document attachment when its row is clicked, and starts
 * it for a result on the owning adapter's activity. Each instance holds the adapter, the
 * attachment item and the row's view holder, all fixed at construction.
 */
package app.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.welratec.dvir.data.roomdatabase.documentattachement.DocumentAttachmentItem;

import com.welratec.dvir.ui.setting.profile.FullScreenImageActivity;

public final class AttachmentClickListener2 implements View.OnClickListener {
    public final DocumentAdapter2 owner;
    public final DocumentAttachmentItem document;
    public final DocumentAdapter2.DocumentViewHolder holder;

    public AttachmentClickListener2(DocumentAdapter2 owner,
                                             DocumentAttachmentItem document,
                                             DocumentAdapter2.DocumentViewHolder holder) {
        this.owner = owner;
        this.document = document;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // The position is read from the holder at click time, so it reflects moves since binding.
        // It is RecyclerView.NO_POSITION (-1) if the holder is no longer bound.
        Intent intent = new Intent(this.owner.activity, FullScreenImageActivity.class)
                .putExtra("attachmentItem", this.document)
                .putExtra(
                        "attachmentPosition",
                        this.holder.getBindingAdapterPosition());

        oh.c0_2.e(intent,
                "Intent(context, FullScre\u2026, bindingAdapterPosition)");

        Activity activity = this.owner.activity;
        int compatFlag = z0.a_2.b;
        // Because the screen is started for a result, the owner activity gets request code 10001
        // in onActivityResult when the image screen finishes.
        activity.startActivityForResult(intent, 10001, null);
    }
}
