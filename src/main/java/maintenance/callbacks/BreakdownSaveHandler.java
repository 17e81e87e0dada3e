/*
 * Handles the result of saving a maintenance record from the detail activity; progress is hidden
 * first in every case. On success, when lastTypeId is 4373 or 4374 and attachment paths are
 * pending, one AttachmentItem is built per path and linked to the saved id. These items go to a
 * MaintenanceItemsSaver together with the IO dispatcher, the attachment sync service is started
 * and a success toast is shown. Every success then sets the result to RESULT_OK, finishes the
 * activity, and opens the expense detail screen for the same vehicle when saveClicked is set. A
 * failure shows an error dialog.
 */
package maintenance.callbacks;

import android.content.Intent;
import android.os.Build;

import app.base.Result;
import errors.ErrorDialogs;

import attachment.AttachmentItem;

import com.dvir.vipdriver.R;
import com.welratec.dvir.service.SyncAttachmentService;
import com.welratec.dvir.ui.expense.ExpenseDetailActivity;
import com.welratec.dvir.ui.maintenance.MaintenanceDetailActivity;

import java.util.ArrayList;
import java.util.Iterator;

import app.eventloop.c0_2;
import kotlinx.coroutines.Dispatchers;

public final class BreakdownSaveHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public final MaintenanceDetailActivity activity;

   public BreakdownSaveHandler(MaintenanceDetailActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object value) {
      Result result = (Result)value;
      this.activity.hideProgress();
      if(result instanceof Result.Success) {
         ArrayList attachments = new ArrayList();
         MaintenanceDetailActivity current = this.activity;
         if((current.lastTypeId == 4373 || current.lastTypeId == 4374) && current.attachmentPaths.size() > 0) {
            Iterator iterator = this.activity.attachmentPaths.iterator();

            while(iterator.hasNext()) {
               String attachment = (String)iterator.next();
               // The success data is the saved record's id, read as a Number. It links each
               // attachment to that record.
               int savedId = ((Number)((Result.Success)result).data).intValue();
               MaintenanceDetailActivity owner = this.activity;
               int typeId = owner.lastTypeId;
               String selected = owner.selectedTypeId;
               String selectedTypeId;
               // An empty selectedTypeId gives 0. Any other value must parse as an int: "12" gives
               // 12, and a non-numeric string makes Integer.parseInt throw NumberFormatException.
               if(c0_2.a(selected, "")) {
                  selectedTypeId = null;
               } else {
                  selectedTypeId = selected;
               }

               int parsedTypeId;
               if(selectedTypeId != null) {
                  parsedTypeId = Integer.parseInt(selectedTypeId);
               } else {
                  parsedTypeId = 0;
               }

               c0_2.e(attachment, "attachment");
               attachments.add(new AttachmentItem(0, savedId, typeId, parsedTypeId, null, attachment, 35));
            }

            ci.f_2.q(androidx.activity.z_2.b(Dispatchers.getIO()), null, new MaintenanceItemsSaver(attachments, null), 3);
            Intent syncIntent = (new Intent(this.activity.getApplicationContext(), SyncAttachmentService.class)).putExtra("isBreakdownAttachment", true);
            c0_2.e(syncIntent, "Intent(applicationContex\u2026AK_DOWN_ATTACHMENT, true)");
            // From API 26 the sync service is started with startForegroundService; earlier
            // versions use startService.
            if(Build.VERSION.SDK_INT >= 26) {
               this.activity.startForegroundService(syncIntent);
            } else {
               this.activity.startService(syncIntent);
            }

            MaintenanceDetailActivity messageOwner = this.activity;
            String message = messageOwner.getString(R.string.accident_detail_save_successful_message);
            c0_2.e(message, "getString(R.string.accid\u2026_save_successful_message)");
            messageOwner.showToast(message);
            // -1 is Activity.RESULT_OK.
            this.activity.setResult(-1);
            this.activity.finish();
         }

         this.activity.setResult(-1);
         this.activity.finish();
         MaintenanceDetailActivity source = this.activity;
         if(source.saveClicked) {
            Intent expenseIntent = new Intent(source, ExpenseDetailActivity.class);
            expenseIntent.putExtra("isFromSingleVehicle", true);
            // vehicleId is held as a string and must parse as an int here, or Integer.parseInt
            // throws.
            expenseIntent.putExtra("vehicleId", Integer.parseInt(source.vehicleId));
            source.startActivity(expenseIntent);
         }
      } else if(result instanceof Result.Failure) {
         c0_2.e(result, "it");
         ErrorDialogs.showError((Result.Failure)result, this.activity);
      }

      return sg.j_2.a;
   }
}
