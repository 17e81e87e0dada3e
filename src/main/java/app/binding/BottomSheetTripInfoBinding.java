/*
 * Connects the trip info bottom sheet's layout to typed fields: a close icon and seven text views
 * for title, product, invoice, challan, e-way bill, expiry and route code. inflate builds the tree
 * from R.layout.bottom_sheet_trip_info. bind resolves the eight children through z_2.C in the
 * order listed, casting and null-checking each. A missing child ends the search and raises a
 * NullPointerException with that id's resource name; when all eight are present, the LinearLayout
 * root and the views go to the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.activity.z_2;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import com.dvir.vipdriver.R;

/** View binding for res/layout/bottom_sheet_trip_info.xml. */
public final class BottomSheetTripInfoBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final AppCompatImageView ivClose;
    public final AppCompatTextView tvTitle;
    public final AppCompatTextView tvProduct;
    public final AppCompatTextView tvInvoice;
    public final AppCompatTextView tvChallan;
    public final AppCompatTextView tvEwayBill;
    public final AppCompatTextView tvExpiry;
    public final AppCompatTextView tvRouteCode;

    public BottomSheetTripInfoBinding(LinearLayout rootView, AppCompatImageView ivClose, AppCompatTextView tvTitle, AppCompatTextView tvProduct, AppCompatTextView tvInvoice, AppCompatTextView tvChallan, AppCompatTextView tvEwayBill, AppCompatTextView tvExpiry, AppCompatTextView tvRouteCode) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.tvTitle = tvTitle;
        this.tvProduct = tvProduct;
        this.tvInvoice = tvInvoice;
        this.tvChallan = tvChallan;
        this.tvEwayBill = tvEwayBill;
        this.tvExpiry = tvExpiry;
        this.tvRouteCode = tvRouteCode;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut with no parent: the root gets no layout params from a parent and is not attached.
     */
    public static BottomSheetTripInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null for addView; the inflater is told not
     * to attach, so bind receives the layout root.
     */
    public static BottomSheetTripInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bottom_sheet_trip_info, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static BottomSheetTripInfoBinding bind(View rootView) {
        int id;
        // Every failed check breaks out to the throw and skips the remaining lookups. For example,
        // a layout missing both the fifth and the eighth view reports only the fifth, tvChallan.
        missingId: {
            id = R.id.ivClose;
            AppCompatImageView ivClose = (AppCompatImageView) z_2.C(rootView, id);
            if (ivClose == null) break missingId;
            id = R.id.tvTitle;
            AppCompatTextView tvTitle = (AppCompatTextView) z_2.C(rootView, id);
            if (tvTitle == null) break missingId;
            id = R.id.tvProduct;
            AppCompatTextView tvProduct = (AppCompatTextView) z_2.C(rootView, id);
            if (tvProduct == null) break missingId;
            id = R.id.tvInvoice;
            AppCompatTextView tvInvoice = (AppCompatTextView) z_2.C(rootView, id);
            if (tvInvoice == null) break missingId;
            id = R.id.tvChallan;
            AppCompatTextView tvChallan = (AppCompatTextView) z_2.C(rootView, id);
            if (tvChallan == null) break missingId;
            id = R.id.tvEwayBill;
            AppCompatTextView tvEwayBill = (AppCompatTextView) z_2.C(rootView, id);
            if (tvEwayBill == null) break missingId;
            id = R.id.tvExpiry;
            AppCompatTextView tvExpiry = (AppCompatTextView) z_2.C(rootView, id);
            if (tvExpiry == null) break missingId;
            id = R.id.tvRouteCode;
            AppCompatTextView tvRouteCode = (AppCompatTextView) z_2.C(rootView, id);
            if (tvRouteCode == null) break missingId;
            // The root must be a LinearLayout for this cast to succeed.
            return new BottomSheetTripInfoBinding((LinearLayout) rootView, ivClose, tvTitle, tvProduct, tvInvoice, tvChallan, tvEwayBill, tvExpiry, tvRouteCode);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
