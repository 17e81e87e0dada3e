/*
 * Binds the job list screen: inflate builds fragment_job_list unattached, optionally adds it to
 * parent, and then calls bind. bind checks the date filter button, the no-data panel, the list and
 * the title in that order, and builds the binding only when all four are present. The no-data
 * panel is wrapped in its own NoDataViewBinding before the list is checked.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.activity.z_2;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;

import com.dvir.vipdriver.R;
import com.welratec.report.detail.widget.CustomTextView;
import com.welratec.report.overview.widget.BaseRecyclerView;

/** Job list screen (fragment_job_list): date filter header, the list and its no-data panel. */
public final class FragmentJobListBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final AppCompatImageButton btnDateFilter;

    public final NoDataViewBinding noDataView;

    public final BaseRecyclerView rvJob;

    public final CustomTextView tvDateFilterTitle;

    public FragmentJobListBinding(LinearLayout rootView, AppCompatImageButton btnDateFilter,
            NoDataViewBinding noDataView, BaseRecyclerView rvJob, CustomTextView tvDateFilterTitle) {
        this.rootView = rootView;
        this.btnDateFilter = btnDateFilter;
        this.noDataView = noDataView;
        this.rvJob = rvJob;
        this.tvDateFilterTitle = tvDateFilterTitle;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentJobListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null, because it is passed to addView after
     * inflation.
     */
    public static FragmentJobListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_job_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentJobListBinding bind(View rootView) {
        // id always holds the id of the view being checked, so when a lookup returns null the
        // shared throw below names that view; for example, if rvJob is absent, id is R.id.rvJob
        // when control falls out of the nested ifs.
        int id = R.id.btnDateFilter;
        AppCompatImageButton btnDateFilter = (AppCompatImageButton) z_2.C(rootView, id);
        if (btnDateFilter != null) {
            id = R.id.noDataView;
            View noDataView = z_2.C(rootView, id);
            if (noDataView != null) {
                NoDataViewBinding noData = NoDataViewBinding.bind(noDataView);
                id = R.id.rvJob;
                BaseRecyclerView rvJob = (BaseRecyclerView) z_2.C(rootView, id);
                if (rvJob != null) {
                    id = R.id.tvDateFilterTitle;
                    CustomTextView title = (CustomTextView) z_2.C(rootView, id);
                    if (title != null) {
                        // The root is cast to LinearLayout here; a layout with another root type
                        // throws ClassCastException instead of the missing-view error.
                        return new FragmentJobListBinding((LinearLayout) rootView, btnDateFilter,
                                noData, rvJob, title);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
