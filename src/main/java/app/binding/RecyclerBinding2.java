/*
 * Wraps a root ConstraintLayout and the RecyclerView inside it. The constructor stores both as
 * given, and getRoot returns the root typed as a plain View.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** The report list screen (fragment_report, built by ui/report ReportBindingInflater): the report list. */
public final class RecyclerBinding2 implements ViewBinding {
    public final ConstraintLayout rootView;
    public final RecyclerView recyclerView;

    public RecyclerBinding2(ConstraintLayout rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
