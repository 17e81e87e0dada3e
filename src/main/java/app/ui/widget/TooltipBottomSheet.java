/*
 * Shows a bottom sheet with a label, tooltip text and a close button. The constructor inflates the
 * layout, finds the three child views, builds the binding, sets it as content, fills both texts,
 * wires the close button and posts a TooltipPositionTask. If any child view is absent, the
 * constructor throws instead of returning a half-built dialog.
 */
package app.ui.widget;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.activity.z_2;

import app.databinding.LayoutTooltipBottomSheetBinding;
import app.ui.DialogClickListener;
import app.util.TooltipPositionTask;

import com.dvir.vipdriver.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.welratec.report.detail.widget.CustomButton;
import com.welratec.report.detail.widget.CustomTextView;

import app.eventloop.c0_2;

public final class TooltipBottomSheet extends BottomSheetDialog {
    public static final int DEFAULT_VALUE = 0;
    public LayoutTooltipBottomSheetBinding binding;

    public TooltipBottomSheet(Context context, String str, String str2) {
        super(context);
        // Inflated with no parent and not attached, so this root becomes the dialog's content view
        // below.
        View inflate = getLayoutInflater().inflate(R.layout.lay_tooltip_bottom_sheet, null, false);
        // id of the child view being looked up, reported if it is missing
        int id = R.id.btnClose;
        // Lookups run in a fixed order, with id set before each one. If btnClose is found but
        // tvLabelText is not, id holds R.id.tvLabelText and the exception names that view.
        CustomButton customButton = (CustomButton) z_2.C(inflate, R.id.btnClose);
        if (customButton != null) {
            id = R.id.tvLabelText;
            CustomTextView customTextView = (CustomTextView) z_2.C(inflate, R.id.tvLabelText);
            if (customTextView != null) {
                id = R.id.tvLabelTooltipText;
                CustomTextView customTextView2 = (CustomTextView) z_2.C(inflate, R.id.tvLabelTooltipText);
                if (customTextView2 != null) {
                    // The root is cast to LinearLayout, so a layout with a different root type
                    // throws ClassCastException here.
                    this.binding = new LayoutTooltipBottomSheetBinding((LinearLayout) inflate, customButton, customTextView, customTextView2);
                    setContentView(inflate);
                    LayoutTooltipBottomSheetBinding layoutTooltipBottomSheetBinding = this.binding;
                    c0_2.c(layoutTooltipBottomSheetBinding);
                    layoutTooltipBottomSheetBinding.tvLabelText.setText(str);
                    layoutTooltipBottomSheetBinding.tvLabelTooltipText.setText(str2);
                    // Click handling is given to DialogClickListener together with this dialog.
                    layoutTooltipBottomSheetBinding.btnClose.setOnClickListener(new DialogClickListener(this, 9));
                    // Posted rather than run directly, so the task runs from the view's message
                    // queue after the constructor has returned.
                    layoutTooltipBottomSheetBinding.rootView.post(new TooltipPositionTask(this, layoutTooltipBottomSheetBinding, 6));
                    return;
                }
            }
        }
        // Reached only when one of the three lookups returned null. getResourceName turns the id
        // into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }
}
