// Stand-in for Coil's ImageViewTarget (io.coil-kt, not served here): the ImageView a request loads into.
package coil.target;

import android.widget.ImageView;

public final class ImageViewTarget {
    private final ImageView view;

    public ImageViewTarget(ImageView view) {
        this.view = view;
    }

    public ImageView getView() {
        return view;
    }
}
