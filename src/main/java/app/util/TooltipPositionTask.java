package app.util;

import android.view.View;
import android.view.ViewParent;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.databinding.LayoutTooltipBottomSheetBinding;

/**
 * Runs once the sheet's content is laid out. Kind 6 opens a TooltipBottomSheet fully: the peek
 * height becomes the content's height and the sheet is expanded, so the whole tooltip shows.
 */
public final class TooltipPositionTask implements Runnable {
    public final Object target;
    public final Object arg;
    public final int kind;

    public TooltipPositionTask(Object target, Object arg, int kind) {
        this.target = target;
        this.arg = arg;
        this.kind = kind;
    }

    @Override
    public void run() {
        BottomSheetDialog dialog = (BottomSheetDialog) target;
        LayoutTooltipBottomSheetBinding binding = (LayoutTooltipBottomSheetBinding) arg;
        ViewParent parent = binding.rootView.getParent();
        // The behaviour sits on the sheet container, the content's parent.
        if (parent instanceof View) {
            try {
                BottomSheetBehavior<View> behavior = BottomSheetBehavior.from((View) parent);
                behavior.setPeekHeight(binding.rootView.getHeight());
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            } catch (IllegalArgumentException e) {
                // The parent is not a sheet; the dialog keeps its default height.
                dialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        } else {
            dialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }
}
