/*
 * Hides the bound cell's progress bar from both callbacks, a (which receives the loaded resource)
 * and b. The spinner therefore goes away whichever outcome the image request reports.
 */
package app.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;

import app.binding.ImageProgressBinding;

public final class GalleryImageLoadListener implements s4.d_2<Drawable> {
    /**
     * The cell whose progress bar is hidden; it is fixed for the life of one request.
     */
    public final ImageProgressBinding binding;

    public GalleryImageLoadListener(ImageProgressBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void a(Object resource) {
        this.binding.progressBar.setVisibility(View.GONE);
    }

    @Override
    public final void b() {
        this.binding.progressBar.setVisibility(View.GONE);
    }
}
