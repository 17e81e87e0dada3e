/*
 * A dialog button listener that only dismisses the dialog it belongs to, whatever button index was
 * clicked.
 */
package app.inspection;

import android.content.DialogInterface;

import com.welratec.dvir.ui.vehicleinspection.VehicleInspectionRemarkFragment;

import app.eventloop.c0_2;

public final class RemarkDismissListener implements DialogInterface.OnClickListener {

   /**
    * It keeps no state, so this one shared instance can serve any number of dialogs.
    */
   public static final RemarkDismissListener instance = new RemarkDismissListener();

   @Override
   public final void onClick(DialogInterface it, int i) {
      int defaultId = VehicleInspectionRemarkFragment.DEFAULT_ID;
      c0_2.f(it, "dialog");
      it.dismiss();
   }
}
