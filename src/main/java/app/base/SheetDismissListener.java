/*
 * Dialog button listener that dismisses a stored BaseBottomSheet rather than the clicked dialog;
 * BaseBottomSheet.showConfirmDialog uses it as the negative button so cancelling closes the whole
 * sheet.
 */
package app.base;

import android.content.DialogInterface;

import app.eventloop.Intrinsics;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public final class SheetDismissListener implements DialogInterface.OnClickListener {
    public final BaseBottomSheet sheet;

    public SheetDismissListener(BaseBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        BottomSheetDialogFragment sheet = this.sheet;
        Intrinsics.checkNotNullParameter(sheet, "this$0");
        sheet.dismiss();
    }
}
