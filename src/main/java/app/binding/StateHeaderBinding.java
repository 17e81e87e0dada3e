package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.activity.z_2;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import com.dvir.vipdriver.R;

import androidx.viewbinding.ViewBinding;

/**
 * One class covers two layouts: variant 0 is the RelativeLayout no-data view and variant 1 is the
 * Toolbar header. The bind methods always pass the root as rootLayout too.
 */
public final class StateHeaderBinding implements ViewBinding {
    public final int variant;

    public final ViewGroup rootView;

    public final ViewGroup rootLayout;

    public final AppCompatTextView toolbarCenterTitle;

    @Override
    public final View getRoot() {
        // Variant 0 has a RelativeLayout root, any other a Toolbar root.
        switch (variant) {
            case 0:
                // The casts check the stored root against the variant. A mismatched pair throws
                // ClassCastException here.
                return (RelativeLayout) rootView;
            default:
                return (Toolbar) rootView;
        }
    }

    /**
     * The parameter names follow the no-data form. For the Toolbar form, tvNodata holds the centre
     * title.
     */
    public StateHeaderBinding(ViewGroup rootView,
            ViewGroup nodataLayout, AppCompatTextView tvNodata, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.rootLayout = nodataLayout;
        this.toolbarCenterTitle = tvNodata;
    }

    public static StateHeaderBinding bindEmptyState(View rootView) {
        // id holds the child that could not be found, for the error message.
        int id;
        missingId: {
            // The cast comes first, so a root of another type fails with ClassCastException before
            // any lookup.
            RelativeLayout rootView2 = (RelativeLayout) rootView;
            id = R.id.tv_no_data;
            AppCompatTextView tvNodata = (AppCompatTextView) z_2.C(rootView, id);
            if (tvNodata == null) {
                break missingId;
            }

            return new StateHeaderBinding(rootView2, rootView2, tvNodata, 0);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static StateHeaderBinding bindToolbar(View rootView) {
        // id holds the child that could not be found, for the error message.
        int id;
        missingId: {
            // The root must be a Toolbar. The centre title is looked up under txtUserStatus.
            Toolbar rootView2 = (Toolbar) rootView;
            id = R.id.txtUserStatus;
            AppCompatTextView toolbarCenterTitle = (AppCompatTextView) z_2.C(rootView, id);
            if (toolbarCenterTitle == null) {
                break missingId;
            }

            return new StateHeaderBinding(rootView2, rootView2, toolbarCenterTitle, 1);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /** The header variant's root, which is its Toolbar (callers read it as toolbarLayout.toolbar). */
    /** The toolbar's centre text, looked up under txtUserStatus (the profile tab shows the user status there). */
    public final AppCompatTextView getTxtUserStatus() {
        return toolbarCenterTitle;
    }

    public final Toolbar getToolbar() {
        return (Toolbar) rootView;
    }
}
