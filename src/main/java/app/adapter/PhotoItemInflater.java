/*
 * Builds a PhotoItemBinding from lay_photo_item, checking that each required child view exists
 * before the binding is made. PhotoAdapter uses the singleton INSTANCE as its inflater.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.PhotoItemBinding;

public final class PhotoItemInflater extends fh.i_2 implements eh.q_2 {
    public static final PhotoItemInflater INSTANCE = new PhotoItemInflater();
    public PhotoItemInflater() {
        super(3, PhotoItemBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/welratec/dvir/databinding/LayPhotoItemBinding;");
    }

    @Override
    public final Object k(Object p1, Object p2, Object p3) {
        LayoutInflater inflater = (LayoutInflater) p1;
        ViewGroup cards = (ViewGroup) p2;
        boolean attach = (Boolean) p3;
        oh.c0_2.f(inflater, "p0");
        // inflate is told not to attach. When attach is true, the view is added to cards straight
        // afterwards, before the child checks run.
        View itemView = inflater.inflate(com.dvir.vipdriver.R.layout.lay_photo_item, cards, false);
        if (attach) {
            cards.addView(itemView);
        }

        // missingId is moved to the next id before each lookup, so when a lookup returns null it
        // names the view that failed. Example: if cvProfile and imgDriverPhoto are found but
        // imgPhotoDelete is not, the chain falls through with missingId set to imgPhotoDelete's
        // id.
        int missingId = com.dvir.vipdriver.R.id.cvProfile;
        // cvProfile is only checked for presence; it is not kept in the binding.
        if ((CardView) androidx.activity.z_2.C(itemView, com.dvir.vipdriver.R.id.cvProfile) != null) {
            missingId = com.dvir.vipdriver.R.id.imgDriverPhoto;
            AppCompatImageView imgDriverPhoto = (AppCompatImageView) androidx.activity.z_2.C(itemView,
                    com.dvir.vipdriver.R.id.imgDriverPhoto);
            if (imgDriverPhoto != null) {
                missingId = com.dvir.vipdriver.R.id.imgPhotoDelete;
                AppCompatImageView imgPhotoDelete = (AppCompatImageView) androidx.activity.z_2.C(itemView,
                        com.dvir.vipdriver.R.id.imgPhotoDelete);
                if (imgPhotoDelete != null) {
                    missingId = com.dvir.vipdriver.R.id.progressbar;
                    ProgressBar progressbar = (ProgressBar) androidx.activity.z_2.C(itemView, com.dvir.vipdriver.R.id.progressbar);
                    if (progressbar != null) {
                        // The root is cast to ConstraintLayout, so the layout's root view must be
                        // one.
                        return new PhotoItemBinding((ConstraintLayout) itemView, imgDriverPhoto, imgPhotoDelete, progressbar);
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The exception message carries that view's
        // resource name.
        String resourceName = itemView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
