/*
 * Ends the loading state of one photo row. Both outcomes of the image load hide the progress bar
 * that PhotoAdapter shows before starting the load, and the bitmap itself is not used here.
 */
package app.adapter;

import android.graphics.Bitmap;
import android.view.View;

import app.binding.PhotoItemBinding;
import app.callback.ImageLoadCallback;

public final class PhotoLoadCallback implements ImageLoadCallback<Bitmap> {
    public final PhotoItemBinding binding;

    public PhotoLoadCallback(PhotoItemBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onSuccess(Bitmap bitmap) {
        this.binding.progressbar.setVisibility(View.GONE);
    }

    @Override
    public void onError() {
        this.binding.progressbar.setVisibility(View.GONE);
    }
}
