/*
 * Hides a document row's progress bar once its image load ends, whether the bitmap arrived or the
 * load failed. The bitmap itself is not used.
 */
package app.adapter;

import android.graphics.Bitmap;
import android.view.View;

import app.callback.ImageLoadCallback;

public final class BitmapLoadCallback implements ImageLoadCallback<Bitmap> {
    public final DocumentAdapter2.DocumentViewHolder holder;

    public BitmapLoadCallback(DocumentAdapter2.DocumentViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSuccess(Bitmap success) {
        this.holder.binding.progressbar.setVisibility(View.GONE);
    }

    @Override
    public void onError() {
        this.holder.binding.progressbar.setVisibility(View.GONE);
    }
}
