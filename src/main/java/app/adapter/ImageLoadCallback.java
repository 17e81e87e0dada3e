/*
 * Load listener for a document preview that hides the row's progress bar when the bitmap arrives
 * or the load is cleared. The bitmap itself is not touched here.
 */
package app.adapter;

import android.graphics.Bitmap;
import android.view.View;

import app.binding.DocumentItemBinding;
import loading.Callback;
import app.eventloop.Intrinsics;

public final class ImageLoadCallback implements Callback<Bitmap> {

    public final DocumentItemBinding binding;

    public ImageLoadCallback(DocumentItemBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onResourceReady(Bitmap resource) {
        View view = binding.progressbar;
        Intrinsics.checkNotNullExpressionValue(view, "binding.progressbar");
        view.setVisibility(View.GONE);
    }

    /**
     * Hiding the bar here too makes the spinner go away on this path, not only on success.
     */
    @Override
    public final void onLoadCleared() {
        View view = binding.progressbar;
        Intrinsics.checkNotNullExpressionValue(view, "binding.progressbar");
        view.setVisibility(View.GONE);
    }
}
