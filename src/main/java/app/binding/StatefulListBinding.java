/*
 * Holds a ConstraintLayout root, a nested StateHeaderBinding for the no-data state and the report
 * RecyclerView rvReport; the constructor stores them as given.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class StatefulListBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final StateHeaderBinding nodataLayout;

    public final RecyclerView rvReport;

    public StatefulListBinding(ConstraintLayout rootView,
            StateHeaderBinding nodataLayout, RecyclerView rvReport) {
        this.rootView = rootView;
        this.nodataLayout = nodataLayout;
        this.rvReport = rvReport;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
