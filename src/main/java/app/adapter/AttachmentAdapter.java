/*
 * Shows a list of AttachmentDetail rows, each with an image from the item's document URL and a
 * delete icon whose visibility follows showDelete. onCreateViewHolder inflates
 * lay_delivery_attachment and wraps its two required image views in a NameRowBinding.
 * onBindViewHolder reads the attachment at the holder's current position and gives both the icon
 * and the whole row click handlers built from this adapter. The attachments list and showDelete
 * are read on every bind, so changes to them appear only after the rows are rebound.
 */
package app.adapter;

import app.attachment.AttachmentDetail;
import app.binding.NameRowBinding;
import app.listener.ClickAction;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.z_2;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dvir.vipdriver.R;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;

public final class AttachmentAdapter extends RecyclerView.Adapter {
    public final class AttachmentViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public final NameRowBinding binding;

        public AttachmentViewHolder(NameRowBinding binding) {
            super(binding.getConstraintRoot());
            this.binding = binding;
        }
    }

    public interface AttachmentActionListener {
        void onDeleteRequested();
    }
    public final Activity activity;
    public ArrayList<AttachmentDetail> attachments;
    /**
     * Defaults to true. When false, the icon is set INVISIBLE rather than GONE, so it still takes
     * up its space in the row.
     */
    public boolean showDelete;
    public AttachmentActionListener listener;

    public AttachmentAdapter(Activity context) {
        super();
        this.attachments = new ArrayList<>();
        this.showDelete = true;
        this.activity = context;
    }

    @Override
    public int getItemCount() {
        return this.attachments.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(activity).inflate(R.layout.lay_delivery_attachment, viewGroup, false);
        // i2 holds the id being checked, so the exception names the first child that came back
        // null; ivDelete is checked before ivImage.
        int i2 = R.id.ivDelete;
        AppCompatImageView appCompatImageView = (AppCompatImageView) z_2.C(inflate, R.id.ivDelete);
        if (appCompatImageView != null) {
            i2 = R.id.ivImage;
            ShapeableImageView shapeableImageView = (ShapeableImageView) z_2.C(inflate, R.id.ivImage);
            if (shapeableImageView != null) {
                return new AttachmentViewHolder(new NameRowBinding((ConstraintLayout) inflate, appCompatImageView, shapeableImageView, 1));
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        AttachmentViewHolder attachmentViewHolder = (AttachmentViewHolder) viewHolder;
        // Indexes attachments by the holder's adapter position instead of the position argument.
        Object obj = AttachmentAdapter.this.attachments.get(attachmentViewHolder.getAdapterPosition());
        AttachmentDetail attachmentDetail = (AttachmentDetail) obj;
        s4.a_2 transforms = new s4.e_2().w(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new j4.v_2());
        s4.e_2 requestOptions = (s4.e_2) transforms;
        String documentUrl = attachmentDetail.getDocumentUrl();
        // The chain below is given documentUrl, the CenterCrop request options and the
        // ic_place_holder drawable, and it ends on the binding's view field cast to
        // ShapeableImageView.
        final Activity context = AttachmentAdapter.this.activity;

        ((com.bumptech.glide.g_2) com.bumptech.glide.b_2.c(context)
                .e(context)
                .n(documentUrl)
                .a(requestOptions)
                .e(R.drawable.ic_place_holder))
                .B((ShapeableImageView) attachmentViewHolder.binding.view);
        // Both branches set visibility because holders are reused; setting it on one branch only
        // would leave a recycled row with the previous row's icon state.
        if (AttachmentAdapter.this.showDelete) {
            View asConstraintLayout = attachmentViewHolder.binding.tvName;
            ((AppCompatImageView) asConstraintLayout).setVisibility(View.VISIBLE);
        } else {
            View asConstraintLayout2 = attachmentViewHolder.binding.tvName;
            ((AppCompatImageView) asConstraintLayout2).setVisibility(View.INVISIBLE);
        }
        ((AppCompatImageView) attachmentViewHolder.binding.tvName).setOnClickListener(new OnActionClickListener(AttachmentAdapter.this, attachmentViewHolder, 0));
        // The row's click handler captures the URL read at this bind, so a rebound holder gets a
        // new handler for its new item.
        attachmentViewHolder.binding.getConstraintRoot().setOnClickListener(new ClickAction(AttachmentAdapter.this, documentUrl, 1));
    }
}
