/*
 * Holds a ConstraintLayout root with a RecyclerView and a CustomTextView; getRoot returns the
 * root.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.welratec.report.detail.widget.CustomTextView;

import androidx.viewbinding.ViewBinding;

public final class RecyclerDetailBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final CustomTextView customText;

    public final RecyclerView recyclerView;

    /**
     * The arguments come recyclerView first, then customText, the reverse of the field order, so
     * callers must pass them in that sequence.
     */
    public RecyclerDetailBinding(ConstraintLayout rootView,
            RecyclerView recyclerView, CustomTextView customText) {
        this.rootView = rootView;
        this.customText = customText;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
