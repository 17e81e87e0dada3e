/*
 * Records a selected item on the maintenance detail screen by showing its check name in the name
 * field. The numeric type id is also stored as text in selectedTypeId; an empty value there is
 * later read as 0 when attachments are saved.
 */
package maintenance.callbacks;

import app.binding.MaintenanceDetailBinding;

import com.welratec.dvir.ui.maintenance.MaintenanceDetailActivity;

import app.eventloop.c0_2;

public final class ItemNameSelectHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
   public final MaintenanceDetailActivity activity;

   public ItemNameSelectHandler(MaintenanceDetailActivity activity) {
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
