/*
 * Builds a bottom sheet in the ReportBottomSheetDialog style that lays out image path items in a
 * three-column grid, and shows it at once. The constructor inflates the gallery layout and checks
 * five required views in a fixed order. Only when all are found does it set the content, attach a
 * ClickDispatcher to the close icon and fill a GalleryAdapter with the given list. A null lookup
 * ends in a NullPointerException naming that view, and the sheet is never shown.
 */
package maintenance.history;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.z_2;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dvir.vipdriver.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.welratec.dvir.model.ImagePathItem;

import java.util.ArrayList;

import app.attachments.GalleryAdapter;
import app.listeners.ClickDispatcher;
import app.eventloop.c0_2;

public final class GalleryBottomSheet extends BottomSheetDialog {

    /** Placeholder constant that the shared click dispatcher reads before closing the sheet. */
    public static final int DEFAULT_VALUE = 0;

    public GalleryBottomSheet(Context mContext, ArrayList<ImagePathItem> item) {
        super(mContext, R.style.ReportBottomSheetDialog);
        c0_2.f(mContext, "mContext");
        c0_2.f(item, "item");

        // Inflated with no parent, so the tree is attached to the dialog only by setContentView.
        View root = LayoutInflater.from(mContext)
                .inflate(R.layout.lay_maintenance_history_detail_gallery_bottom_sheet, null, false);

        // Bind the layout's views; the first one missing is reported by its resource name
        int missingId = R.id.cvMaintenanceHistoryDetail;
        // Example: if the card and the close icon are found but rvGallery is not, missingId was
        // last set to R.id.rvGallery, so that name is reported.
        if ((CardView) z_2.C(root, R.id.cvMaintenanceHistoryDetail) != null) {
            missingId = R.id.ivClose;
            AppCompatImageView ivClose = (AppCompatImageView) z_2.C(root, R.id.ivClose);
            if (ivClose != null) {
                missingId = R.id.rvGallery;
                RecyclerView rvGallery = (RecyclerView) z_2.C(root, R.id.rvGallery);
                if (rvGallery != null) {
                    missingId = R.id.tvGallery;
                    if ((AppCompatTextView) z_2.C(root, R.id.tvGallery) != null) {
                        missingId = R.id.viewDivider;
                        if (z_2.C(root, R.id.viewDivider) != null) {

                            // The layout's root must be a ConstraintLayout, or this cast throws.
                            setContentView((ConstraintLayout) root);

                            ivClose.setOnClickListener(new ClickDispatcher(this, 6));

                            GalleryAdapter mGalleryAdapter = new GalleryAdapter(mContext);
                            rvGallery.setLayoutManager(new GridLayoutManager(mContext, 3));
                            rvGallery.setAdapter(mGalleryAdapter);
                            // Assigning the items field directly raises no change event, hence the
                            // explicit notifyDataSetChanged.
                            mGalleryAdapter.items = item;
                            mGalleryAdapter.notifyDataSetChanged();
                            show();
                            return;
                        }
                    }
                }
            }
        }
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
