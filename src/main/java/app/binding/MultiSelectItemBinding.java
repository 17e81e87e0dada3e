package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of lay_multiselection_dialog_item.xml: one row of the multi-selection dialog
 * Written by hand; getRoot() returns the layout's root view.
 */
public final class MultiSelectItemBinding implements ViewBinding {
    public final RelativeLayout root;

    public final AppCompatCheckBox chMain;

    public final AppCompatImageView ivType;

    public final AppCompatTextView tvName;

    public MultiSelectItemBinding(RelativeLayout root, AppCompatCheckBox chMain, AppCompatImageView ivType, AppCompatTextView tvName) {
        this.root = root;
        this.chMain = chMain;
        this.ivType = ivType;
        this.tvName = tvName;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
