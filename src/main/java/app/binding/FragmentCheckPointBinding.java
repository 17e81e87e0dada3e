/*
 * Wraps the checkpoint list screen: inflate builds the layout and hands its root to bind, which
 * gathers the three count labels, the list and the no-data panel into one object. The no-data
 * panel is kept as its own binding, made by NoDataViewBinding.bind. The root must be a
 * LinearLayout, or the cast in bind fails.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.z_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dvir.vipdriver.R;

/** Checkpoint list screen (fragment_check_point): visited / missed / upcoming counts, the list and its no-data panel. */
public final class FragmentCheckPointBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final TextView tvVisited;

    public final TextView tvMissed;

    public final TextView tvUpcoming;

    public final RecyclerView rvCheckpoint;

    public final NoDataViewBinding noDataView;

    public FragmentCheckPointBinding(LinearLayout rootView, TextView tvVisited, TextView tvMissed,
            TextView tvUpcoming, RecyclerView rvCheckpoint, NoDataViewBinding noDataView) {
        this.rootView = rootView;
        this.tvVisited = tvVisited;
        this.tvMissed = tvMissed;
        this.tvUpcoming = tvUpcoming;
        this.rvCheckpoint = rvCheckpoint;
        this.noDataView = noDataView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * The layout is always inflated unattached and only added by hand afterwards, so passing
     * attachToParent true with a null parent ends in a NullPointerException at addView.
     */
    public static FragmentCheckPointBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_check_point, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentCheckPointBinding bind(View rootView) {
        int id = R.id.noDataView;
        View noDataView = z_2.C(rootView, id);
        // Only the no-data panel is null-checked here; when it is absent the method throws, and
        // the message names that id's full resource name.
        if (noDataView != null) {
            return new FragmentCheckPointBinding((LinearLayout) rootView,
                    (TextView) z_2.C(rootView, R.id.tvVisited), (TextView) z_2.C(rootView, R.id.tvMissed),
                    (TextView) z_2.C(rootView, R.id.tvUpcoming), (RecyclerView) z_2.C(rootView, R.id.rvCheckpoint),
                    NoDataViewBinding.bind(noDataView));
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
