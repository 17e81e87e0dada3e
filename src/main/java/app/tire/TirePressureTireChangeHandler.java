/*
 * Applies a tire position picked on the tire pressure detail screen. The chosen id and name update
 * tirePositionId and the position label, and the serial number of the tire with that id is taken
 * from serialNoList to set serialNoId and the serial label.
 */
package app.tire;

import app.binding.ActivityTirePressureLogDetailBinding;
import com.welratec.dvir.model.TireSerialNumberItem;
import com.welratec.dvir.ui.tireManagement.TirePressureDetailActivity;
import app.eventloop.c0_2;

public final class TirePressureTireChangeHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final TirePressureDetailActivity activity;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Number) obj).intValue();
        String str = (String) obj2;
        c0_2.f(str, "checkName");
        TirePressureDetailActivity tirePressureDetailActivity = this.activity;
        // Choosing the already selected position leaves everything untouched.
        if (tirePressureDetailActivity.tirePositionId != intValue) {
            tirePressureDetailActivity.tirePositionId = intValue;
            ((ActivityTirePressureLogDetailBinding) tirePressureDetailActivity.getBinding()).tirePositionView.setValueText(str);
            // serialNoList is filled by the serial list handler. Without a break, the last item
            // with a matching tire id decides the serial, and with no match serialNoId is
            // unchanged.
            for (TireSerialNumberItem tireSerialNumberItem : tirePressureDetailActivity.serialNoList) {
                if (tireSerialNumberItem.getTireId() == intValue) {
                    tirePressureDetailActivity.serialNoId = tireSerialNumberItem.getSerialNumberId();
                    ((ActivityTirePressureLogDetailBinding) tirePressureDetailActivity.getBinding()).serialNumberView.setValueText(tireSerialNumberItem.getTireSerialNumber());
                }
            }
        }
        return sg.j_2.a;
    }

    public TirePressureTireChangeHandler(TirePressureDetailActivity tirePressureDetailActivity) {
        super(2);
        this.activity = tirePressureDetailActivity;
    }
}
