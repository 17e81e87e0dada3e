/*
 * Binds a no-data panel whose RelativeLayout root holds one text child. bind checks for the
 * tv_no_data child and builds the binding, which exposes the same two views under two pairs of
 * field names.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.dvir.vipdriver.R;

import androidx.activity.z_2;

import androidx.viewbinding.ViewBinding;

public final class EmptyStateBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public final RelativeLayout nodataLayout;

    public final AppCompatTextView tvNodata;

    /** The same views under the names the filter dialogs use: the panel and its text. */
    public final RelativeLayout noDataView;

    public final AppCompatTextView emptyText;

    public EmptyStateBinding(RelativeLayout rootView,
            RelativeLayout nodataLayout, AppCompatTextView tvNodata) {
        this.rootView = rootView;
        this.nodataLayout = nodataLayout;
        this.tvNodata = tvNodata;
        // noDataView is the root itself, and bind passes the root as nodataLayout too, so after
        // bind all three layout fields point to one object.
        this.noDataView = rootView;
        this.emptyText = tvNodata;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static EmptyStateBinding bind(View rootView) {
        // id holds the child that could not be found, for the error message.
        int id;
        missingId: {
            // The cast runs before the lookup, so a root that is not a RelativeLayout throws
            // ClassCastException rather than the missing-view error.
            RelativeLayout rootView2 = (RelativeLayout) rootView;
            id = R.id.tv_no_data;
            AppCompatTextView tvNodata = (AppCompatTextView) z_2.C(rootView, id);
            if (tvNodata == null) {
                break missingId;
            }

            return new EmptyStateBinding(rootView2, rootView2, tvNodata);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
