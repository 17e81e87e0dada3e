/*
 * Reacts to a tire position pick on the tire depth detail screen. Given the chosen position id and
 * its display name, it stores the id, shows the name, and fills in the serial number bound to that
 * tire from the activity's serialNumberItems.
 */
package app.tire;

import app.binding.ActivityTireDepthLogDetailBinding;
import com.welratec.dvir.model.TireSerialNumberItem;
import com.welratec.dvir.ui.tireManagement.TireDepthDetailActivity;
import app.eventloop.c0_2;

public final class TireDepthTireSelection extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final TireDepthDetailActivity activity;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Number) obj).intValue();
        String str = (String) obj2;
        c0_2.f(str, "checkName");
        TireDepthDetailActivity tireDepthDetailActivity = this.activity;
        // Re-picking the current position does nothing, so the serial number shown is left as is.
        if (tireDepthDetailActivity.tirePositionId != intValue) {
            tireDepthDetailActivity.tirePositionId = intValue;
            ((ActivityTireDepthLogDetailBinding) tireDepthDetailActivity.getBinding()).tirePositionView.setValueText(str);
            // The loop has no break, so if several items share this tire id the last one sets
            // serialNoId and the shown serial; with no match both keep their old values.
            for (TireSerialNumberItem tireSerialNumberItem : tireDepthDetailActivity.serialNumberItems) {
                if (tireSerialNumberItem.getTireId() == intValue) {
                    tireDepthDetailActivity.serialNoId = tireSerialNumberItem.getSerialNumberId();
                    ((ActivityTireDepthLogDetailBinding) tireDepthDetailActivity.getBinding()).serialNumberView.setValueText(tireSerialNumberItem.getTireSerialNumber());
                }
            }
        }
        return sg.j_2.a;
    }

    public TireDepthTireSelection(TireDepthDetailActivity tireDepthDetailActivity) {
        super(2);
        this.activity = tireDepthDetailActivity;
    }
}
