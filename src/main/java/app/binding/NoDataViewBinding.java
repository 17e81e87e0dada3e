/*
 * Holds the no-data panel and its message text so a screen can show the panel and set its wording.
 * inflate creates the layout, adds it to the parent when asked, and passes the root to bind. bind
 * requires the text view and casts the root to RelativeLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.activity.z_2;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.dvir.vipdriver.R;

/** The "no record found" panel (layout_no_data_view), shown in place of an empty list. */
public final class NoDataViewBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public final RelativeLayout noDataView;

    public final AppCompatTextView tvNoData;

    public NoDataViewBinding(RelativeLayout rootView, AppCompatTextView tvNoData) {
        this.rootView = rootView;
        // noDataView is the same object as rootView: the panel is the layout root, so hiding
        // either field hides the whole panel.
        this.noDataView = rootView;
        this.tvNoData = tvNoData;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static NoDataViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_no_data_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static NoDataViewBinding bind(View rootView) {
        AppCompatTextView tvNoData = (AppCompatTextView) z_2.C(rootView, R.id.tvNoData);
        if (tvNoData == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.tvNoData)));
        }
        return new NoDataViewBinding((RelativeLayout) rootView, tvNoData);
    }
}
