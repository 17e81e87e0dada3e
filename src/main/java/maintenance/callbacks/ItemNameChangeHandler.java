/*
 * Applies a chosen maintenance item to the detail screen. The check name is shown in the name
 * field, and the type id is kept on the activity as a string, so 12 becomes "12". The save handler
 * later parses that string back to an int.
 */
package maintenance.callbacks;

import app.binding.MaintenanceDetailBinding;

import com.welratec.dvir.ui.maintenance.MaintenanceDetailActivity;

import app.eventloop.c0_2;

public final class ItemNameChangeHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
   public final MaintenanceDetailActivity activity;

   public ItemNameChangeHandler(MaintenanceDetailActivity activity) {
      super(2);
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object typeIdValue, Object nameValue) {
      int typeId = ((Number)typeIdValue).intValue();
      String checkName = (String)nameValue;
      c0_2.f(checkName, "checkName");
      ((MaintenanceDetailBinding)this.activity.getBinding()).nameView.setValueText(checkName);
      this.activity.selectedTypeId = String.valueOf(typeId);
      return sg.j_2.a;
   }
}
