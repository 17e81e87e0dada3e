/*
 * Groups the three views of one photo tile with the tile's root, so a list adapter can set the
 * image, wire the delete control and toggle the progress bar. The constructor stores the views as
 * given and checks none of them; no inflate or bind is declared here.
 */
package app.binding;

import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** One driver photo (lay_photo_item): the photo, its delete button and the loading progress. */
public final class PhotoItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatImageView imgDriverPhoto;
    public final AppCompatImageView imgPhotoDelete;
    public final ProgressBar progressbar;

    public PhotoItemBinding(ConstraintLayout rootView, AppCompatImageView imgDriverPhoto, AppCompatImageView imgPhotoDelete, ProgressBar progressbar) {
        this.rootView = rootView;
        this.imgDriverPhoto = imgDriverPhoto;
        this.imgPhotoDelete = imgPhotoDelete;
        this.progressbar = progressbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
