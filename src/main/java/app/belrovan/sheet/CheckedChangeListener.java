/*
 * Routes checked-state changes from a compound button to one of two targets, picked by the type
 * code given at construction. Type 0 passes the new state to a PathSettingDialog's
 * definePathCallback as a Boolean; every other type forwards the button and state to a
 * ReportDetailCheckBox's onValueCheckChangeListener.
 */
package app.belrovan.sheet;

import android.widget.CompoundButton;

import app.eventloop.Intrinsics;

import com.welratec.report.detail.componentes.ReportDetailCheckBox;

import kotlin.jvm.functions.Function1;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    /**
     * 0 selects the PathSettingDialog branch; any other value, not just 1, selects the
     * ReportDetailCheckBox branch.
     */
    public final int type;
    public final Object target;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.type) {
            case 0:
                PathSettingDialog pathSettingDialog = (PathSettingDialog) this.target;
                int i = PathSettingDialog.NO_ID;
                Intrinsics.f(pathSettingDialog, "this$0");
                Function1 function1 = pathSettingDialog.definePathCallback;
                // The callback is optional; when it is unset the change is dropped without error.
                if (function1 != null) {
                    function1.invoke(Boolean.valueOf(z));
                    return;
                }
                return;
            default:
                ReportDetailCheckBox reportDetailCheckBox = (ReportDetailCheckBox) this.target;
                int i2 = ReportDetailCheckBox.DEFAULT_INDEX;
                Intrinsics.f(reportDetailCheckBox, "this$0");
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = reportDetailCheckBox.onValueCheckChangeListener;
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(compoundButton, z);
                    return;
                }
                return;
        }
    }

    public CheckedChangeListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }
}
