/*
 * Holds a ConstraintLayout root with a RecyclerView and a title text view, tvTitle. The
 * constructor stores each as given, taking the list before the title, and getRoot returns the
 * root.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class RecyclerTitleBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final RecyclerView recyclerView;

    public final AppCompatTextView tvTitle;

    public RecyclerTitleBinding(ConstraintLayout rootView,
            RecyclerView recyclerView, AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
