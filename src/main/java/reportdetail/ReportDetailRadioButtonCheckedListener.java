/*
 * Passes radio group selection changes to the listener stored on the owning report radio
 * component, with the group and the checked id unchanged. When no listener is set, the change is
 * ignored.
 */
package reportdetail;

import android.widget.RadioGroup;

import com.welratec.report.detail.componentes.ReportDetailRadioButton;

import kotlin.jvm.internal.Intrinsics;

public final class ReportDetailRadioButtonCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final ReportDetailRadioButton radioButton;

    public ReportDetailRadioButtonCheckedListener(ReportDetailRadioButton reportDetailRadioButton) {
        this.radioButton = reportDetailRadioButton;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        ReportDetailRadioButton reportDetailRadioButton = this.radioButton;
        // Throws before forwarding if the component reference is null.
        Intrinsics.checkNotNullParameter(reportDetailRadioButton, "this$0");
        RadioGroup.OnCheckedChangeListener onCheckedChangeListener = reportDetailRadioButton.onValueCheckChangeListener;
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(radioGroup, i);
        }
    }
}
