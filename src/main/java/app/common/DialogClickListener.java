/*
 * Handles a dialog button click chosen by kind. Kind 0 runs the DialogUtils.ActionCallback held in
 * target, if there is one, and dismisses the dialog; showActionDialog attaches this kind to its
 * positive button. Any other kind treats target as a VehicleInspectionRemarkFragment and navigates
 * up from it.
 */
package app.common;

import android.content.DialogInterface;

import androidx.navigation.fragment.NavHostFragment;

import com.welratec.dvir.ui.vehicleinspection.VehicleInspectionRemarkFragment;

import app.eventloop.c0_2;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                DialogUtils.ActionCallback callback = (DialogUtils.ActionCallback) target;
                if (callback != null) callback.perform();
                dialog.dismiss();
                break;
            default:
                // Leaves the remark screen
                VehicleInspectionRemarkFragment fragment = (VehicleInspectionRemarkFragment) target;
                c0_2.f(fragment, "this$0");
                c0_2.f(dialog, "<anonymous parameter 0>");
                NavHostFragment.findNavController(fragment).navigateUp();
        }

    }
}
