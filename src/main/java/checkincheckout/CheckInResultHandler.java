/*
 * Handles the result of a check-in or check-out request for the dialog that owns it. A success
 * whose item reports it is already allocated stores the item on the dialog and asks the user to
 * confirm through an OK/Cancel alert. Any other success shows the item's message, flips the stored
 * check-in flag, runs the dialog's callback and closes the dialog. A failure is shown as an error
 * dialog, and a null result does nothing.
 */
package checkincheckout;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import app.base.Result;
import app.common.ConfirmDialogClickListener;
import app.common.MultiDialogClickListener;
import errors.ErrorDialogs;

import com.dvir.vipdriver.R;
import com.welratec.dvir.model.CheckInCheckOutItem;

import dashboard2.DashboardViewModel;

import app.eventloop.c0_2;

public final class CheckInResultHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public final CheckInCheckOutDialog owner;

   public CheckInResultHandler(CheckInCheckOutDialog owner) {
      super(1);
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object value) {
      Result result = (Result)value;
      if(result != null) {
         CheckInCheckOutDialog dialog = this.owner;
         if(result instanceof Result.Success) {
            Result.Success success = (Result.Success)result;
            if(((CheckInCheckOutItem)success.data).isAlreadyAllocated()) {
               CheckInCheckOutItem item = (CheckInCheckOutItem)success.data;
               // Stores the allocated item on the dialog. Both alert listeners are built from the
               // dialog alone: 1 is passed for OK and 2 for Cancel.
               dialog.checkInCheckOutItem = item;
               String message = ((CheckInCheckOutItem)success.data).getMessage();
               AlertDialog.Builder builder = new AlertDialog.Builder(dialog.requireContext());
               builder.setMessage(message);
               builder.setPositiveButton(dialog.getString(R.string.zxing_button_ok), new ConfirmDialogClickListener(dialog, 1));
               builder.setNegativeButton(dialog.getString(R.string.cancel), new MultiDialogClickListener(dialog, 2));
               builder.show();
            } else {
               Toast.makeText(dialog.requireContext(), ((CheckInCheckOutItem)success.data).getMessage(), Toast.LENGTH_LONG).show();
               DashboardViewModel viewModel = dialog.getViewModel();
               // Writes the opposite of the view model's current state. If it reports checked in
               // (true), false is written, and the reverse.
               viewModel.getUserSession().putBoolean("isCheckedIn", !viewModel.isCheckedIn());
               // Runs only on a success that is not already allocated: the caller is notified
               // first and then the dialog is closed.
               dialog.callback.invoke();
               dialog.dismiss();
            }
         } else if(result instanceof Result.Failure) {
            Result.Failure failure = (Result.Failure)result;
            FragmentActivity activity = dialog.requireActivity();
            c0_2.e(activity, "requireActivity()");
            ErrorDialogs.showError(failure, activity);
         }
      }

      // Every path returns the same fixed value, including a null result.
      return sg.j_2.a;
   }
}
