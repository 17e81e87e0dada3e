/*
 * Glide request listener that hides a gallery cell's progress bar when that cell's image load
 * ends, whether it succeeded or failed; GalleryAdapter attaches a new one on each bind, holding
 * the view holder being filled.
 */
package app.attachments;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class AttachmentImageTarget implements RequestListener<Drawable> {

    public final GalleryAdapter.ImageViewHolder holder;

    public AttachmentImageTarget(GalleryAdapter.ImageViewHolder holder) {
        this.holder = holder;
    }

    /**
     * Both callbacks return false, so Glide still goes on to set the image or its error result on
     * the target.
     */
    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        holder.binding.progressBar.setVisibility(View.GONE);
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource,
            boolean isFirstResource) {
        holder.binding.progressBar.setVisibility(View.GONE);
        return false;
    }

}
