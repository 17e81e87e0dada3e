/*
 * Performs a deferred layout step for one option of a report radio group. When run, it sets
 * margins on the given layout parameters and applies them to that option's button. The caller
 * supplies the option's index, the owning radio component, the parameters and the margin size.
 */
package reportdetail;

import android.widget.LinearLayout;

import com.welratec.report.detail.componentes.ReportDetailRadioButton;
import com.welratec.report.detail.core.ReportRadioButton;

import kotlin.jvm.internal.Intrinsics;

public final class RadioButtonLayoutRunnable implements Runnable {
    public final LinearLayout.LayoutParams checkboxParams;
    public final int index;
    public final int margin;
    public final ReportRadioButton reportRadioButton;
    public final ReportDetailRadioButton radioButton;

    public RadioButtonLayoutRunnable(int i, ReportDetailRadioButton reportDetailRadioButton, LinearLayout.LayoutParams layoutParams, int i2, ReportRadioButton reportRadioButton) {
        this.index = i;
        this.radioButton = reportDetailRadioButton;
        this.checkboxParams = layoutParams;
        this.margin = i2;
        this.reportRadioButton = reportRadioButton;
    }

    @Override
    public final void run() {
        int i = this.index;
        ReportDetailRadioButton reportDetailRadioButton = this.radioButton;
        LinearLayout.LayoutParams layoutParams = this.checkboxParams;
        int i2 = this.margin;
        ReportRadioButton reportRadioButton = this.reportRadioButton;
        // These checks throw before any margin changes if the component, the parameters or the
        // button is null.
        Intrinsics.checkNotNullParameter(reportDetailRadioButton, "this$0");
        Intrinsics.checkNotNullParameter(layoutParams, "$checkboxParams");
        Intrinsics.checkNotNullParameter(reportRadioButton, "$reportRadioButton");
        // the last option also gets a bottom margin
        if (i == reportDetailRadioButton.getValueRadioButtons().size() - 1) {
            layoutParams.setMargins(i2, i2, 0, i2);
        } else {
            layoutParams.setMargins(i2, i2, 0, 0);
        }
        // The parameters object is changed in place before it is set, so any other view holding
        // the same instance also sees the new margins.
        reportRadioButton.setLayoutParams(layoutParams);
    }
}
