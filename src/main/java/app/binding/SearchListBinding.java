/*
 * Keeps a ConstraintLayout root, a nested EmptyStateBinding for the no-data panel, and a title
 * text view reached as toolbarCenterTitle; getRoot returns the root.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.welratec.report.overview.widget.BaseRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class SearchListBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final EmptyStateBinding emptyParentLayout;

    public final AppCompatTextView toolbarCenterTitle;

    public SearchListBinding(ConstraintLayout rootView,
            AppCompatImageView actionButton,
            EmptyStateBinding emptyParentLayout,
            BaseRecyclerView recyclerView, SearchView searchView,
            AppCompatTextView tvNodata) {
        this.rootView = rootView;
        this.emptyParentLayout = emptyParentLayout;
        // toolbarCenterTitle takes the sixth argument, the one named tvNodata, so callers must
        // pass the title view in that slot.
        this.toolbarCenterTitle = tvNodata;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
