/*
 * Inflates lay_gallery_item and wraps it in an ImageProgressBinding. GalleryAdapter passes this
 * inflater function to its base class.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.activity.z_2;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.ImageProgressBinding;
import com.dvir.vipdriver.R;
import kotlin.jvm.functions.Function3;

public final class GalleryItemBindingInflater extends fh.i_2 implements Function3 {
    /**
     * Stateless, so one shared instance serves every adapter.
     */
    public static final GalleryItemBindingInflater INSTANCE = new GalleryItemBindingInflater();

    public GalleryItemBindingInflater() {
        // The arity 3 matches the three arguments that invoke accepts.
        super(3, ImageProgressBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/welratec/dvir/databinding/LayGalleryItemBinding;");
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater inflater = (LayoutInflater) inflaterArg;
        ViewGroup parent = (ViewGroup) parentArg;
        boolean booleanValue = (Boolean) attachArg;
        // Always inflates with attachToRoot false. It adds the view to the parent itself only when
        // the third argument is true, so a parent is needed only in that case.
        View inflate = inflater.inflate(R.layout.lay_gallery_item, parent, false);
        if (booleanValue) {
            parent.addView(inflate);
        }
        // missingId holds the id currently being looked up. For example, if the image view is
        // found but the progress bar is not, the exception names the progress bar.
        int missingId = R.id.ivGalleryItem;
        AppCompatImageView ivGalleryItem = (AppCompatImageView) z_2.C(inflate, R.id.ivGalleryItem);
        if (ivGalleryItem != null) {
            missingId = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) z_2.C(inflate, R.id.progressBar);
            if (progressBar != null) {
                // The layout root must be a ConstraintLayout, or this cast throws
                // ClassCastException.
                return new ImageProgressBinding((ConstraintLayout) inflate, ivGalleryItem, progressBar);
            }
        }
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
