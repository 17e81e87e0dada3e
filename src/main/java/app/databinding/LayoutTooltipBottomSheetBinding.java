/*
 * Holds the tooltip bottom sheet's views as final fields, set once by the constructor, so callers
 * read them directly; getRoot returns the LinearLayout at the top of the layout.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.welratec.report.detail.widget.CustomButton;
import com.welratec.report.detail.widget.CustomTextView;

/**
 * Binding for lay_tooltip_bottom_sheet: a label, its tooltip text and a close button.
 */
public final class LayoutTooltipBottomSheetBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final CustomButton btnClose;
    public final CustomTextView tvLabelText;
    public final CustomTextView tvLabelTooltipText;

    /**
     * Nothing is looked up or checked here: the caller passes in each view, and any null goes
     * straight into its field.
     */
    public LayoutTooltipBottomSheetBinding(LinearLayout rootView, CustomButton btnClose,
            CustomTextView tvLabelText, CustomTextView tvLabelTooltipText) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.tvLabelText = tvLabelText;
        this.tvLabelTooltipText = tvLabelTooltipText;
    }

    /**
     * Narrows ViewBinding's getRoot return type to LinearLayout, so callers need no cast.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
