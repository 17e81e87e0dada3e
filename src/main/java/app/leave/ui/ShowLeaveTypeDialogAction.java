/*
 * Shows the activity's prepared leave-type dialog. That dialog must already exist, since an unset
 * leaveTypeDialog throws instead of showing nothing.
 */
package app.leave.ui;

import android.app.Dialog;

import com.welratec.dvir.ui.setting.leave.AddLeaveActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowLeaveTypeDialogAction extends Lambda implements Function0 {
    public final AddLeaveActivity activity;

    public ShowLeaveTypeDialogAction(AddLeaveActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Dialog dialog = this.activity.leaveTypeDialog;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("leaveTypeDialog");
        }

        // The same dialog instance is reused on each call; nothing here rebuilds it or changes its
        // content.
        dialog.show();
        return Unit.INSTANCE;
    }
}
