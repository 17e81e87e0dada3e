/*
 * Records a leave type chosen in the type dialog. Called with an id and a name, it stores both on
 * the activity and copies the name into the leave-type field's text view.
 */
package app.leave.ui;

import android.widget.TextView;

import app.binding.AddLeaveBinding;

import com.welratec.dvir.ui.setting.leave.AddLeaveActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LeaveTypeSelectedAction extends Lambda implements Function2 {
    public final AddLeaveActivity activity;
    public LeaveTypeSelectedAction(AddLeaveActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object id, Object name) {
        // The id arrives boxed as any Number and is narrowed with intValue(); a null or non-Number
        // argument throws here.
        int typeId = ((Number)id).intValue();
        String checkName = (String)name;
        // A null name throws before any activity state is written, so the id and name are never
        // stored separately.
        Intrinsics.checkNotNullParameter(checkName, "checkName");
        AddLeaveActivity owner = this.activity;
        owner.selectedLeaveTypeId = typeId;
        owner.selectedLeaveTypeName = checkName;
        TextView valueTextView = ((AddLeaveBinding)owner.getBinding()).leaveTypeView.getValueTextView();
        // If the field has no value text view, the selection is still stored but not displayed.
        if (valueTextView != null) {
            valueTextView.setText((CharSequence)this.activity.selectedLeaveTypeName);
        }

        return Unit.INSTANCE;
    }
}
