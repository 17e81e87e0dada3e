/*
 * Shows remark image attachments in a RecyclerView, one row per string in images, each loaded with
 * Glide and given a tap target that removes it. Rows are built directly from
 * lay_vehicle_inspection_remark_attachment in onCreateViewHolder. ClickAction with kind 0 edits
 * images and calls notifyDataSetChanged on this adapter.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.DualImageBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dvir.vipdriver.R;

import java.util.ArrayList;

public final class RemarkImageAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Public and mutated in place by ClickAction; setImages stores the caller's list itself, so
     * those removals also change that list.
     */
    public ArrayList<String> images;

    public RemarkImageAdapter(Context context) {
        this.context = context;
        this.images = new ArrayList<>();
    }

    public final void setImages(ArrayList<String> remarkImages) {
        this.images = remarkImages;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.images.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        RemarkViewHolder remarkViewHolder = (RemarkViewHolder) viewHolder;
        // Images are centre-cropped, then passed through j4.v_2.
        RequestOptions requestOptions = new RequestOptions().transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new j4.v_2());
        // Uses the holder's current adapter position rather than the position argument to pick the
        // image string.
        Glide.with(this.context).load(this.images.get(remarkViewHolder.getAdapterPosition())).apply(requestOptions).into(remarkViewHolder.binding.secondImage);
        // A new ClickAction is attached on every bind, replacing the previous listener on that
        // view.
        remarkViewHolder.binding.firstImage.setOnClickListener(new ClickAction(this, remarkViewHolder, 0));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.lay_vehicle_inspection_remark_attachment, viewGroup, false);
        int id = R.id.ivAttachmentDelete;
        AppCompatImageView appCompatImageView = (AppCompatImageView) androidx.activity.z_2.C(inflate, id);
        if (appCompatImageView != null) {
            id = R.id.ivRemarkAttachment;
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) androidx.activity.z_2.C(inflate, id);
            if (appCompatImageView2 != null) {
                DualImageBinding dualImageBinding = new DualImageBinding((ConstraintLayout) inflate, appCompatImageView, appCompatImageView2);
                return new RemarkViewHolder(dualImageBinding);
            }
        }
        // Reached when either lookup returns null; id still holds the id that failed, so the
        // message names the missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    public final class RemarkViewHolder extends RecyclerView.ViewHolder {
        public final DualImageBinding binding;

        public RemarkViewHolder(DualImageBinding dualImageBinding) {
            super(dualImageBinding.getRoot());
            this.binding = dualImageBinding;
        }
    }
}
