package app.binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of lay_unload_item.xml: one unload item row
 * Written by hand; getRoot() returns the layout's root view.
 */
public final class UnloadItemBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final AppCompatTextView tvItem;

    public final AppCompatTextView tvQuantity;

    public final AppCompatTextView tvWeight;

    public UnloadItemBinding(ConstraintLayout root, AppCompatTextView tvItem, AppCompatTextView tvQuantity, AppCompatTextView tvWeight) {
        this.root = root;
        this.tvItem = tvItem;
        this.tvQuantity = tvQuantity;
        this.tvWeight = tvWeight;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
