/*
 * Applies a loaded list of tire serial numbers to the tire-depth detail screen. A non-empty list
 * replaces both serialNumberItems and the tirePositionItems picker entries, one per serial, keyed
 * by tire id and named by tire position. It then chooses which serial to display: the stored
 * serialNoId when it is set and isDialogShown is false, otherwise the first entry. An empty list
 * only shows a no-record toast, failures open an error dialog, and progress is hidden afterwards.
 */
package app.tire;

import com.dvir.vipdriver.R;
import com.welratec.dvir.model.InspectionFormData;
import com.welratec.dvir.model.TireSerialNumberItem;
import com.welratec.dvir.ui.tireManagement.TireDepthDetailActivity;

import app.base.Result;
import app.binding.ActivityTireDepthLogDetailBinding;
import errors.ErrorDialogs;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class TireSerialObserver extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final TireDepthDetailActivity activity;

    public TireSerialObserver(TireDepthDetailActivity tireDepthDetailActivity) {
        super(1);
        this.activity = tireDepthDetailActivity;
    }

    @Override
    public final Object invoke(Object o) {
        Result<ArrayList<TireSerialNumberItem>> e = (Result<ArrayList<TireSerialNumberItem>>)o;
        if (e instanceof Result.Success) {
            ArrayList<TireSerialNumberItem> serialNumberItems = (ArrayList<TireSerialNumberItem>) ((Result.Success)e).data;
            if (serialNumberItems.size() > 0) {
                TireDepthDetailActivity tTireDepthDetailActivity = activity;

                // Both lists are cleared so that loading another vehicle's serials replaces the
                // previous entries instead of appending to them.
                tTireDepthDetailActivity.tirePositionItems.clear();
                activity.serialNumberItems.clear();
                activity.serialNumberItems.addAll((Collection)serialNumberItems);

                Iterator<TireSerialNumberItem> iterator = serialNumberItems.iterator();

                TireSerialNumberItem item1;

                while(iterator.hasNext()) {

                    item1 = iterator.next();

                    // Entries are added in the same order as serialNumberItems, so index 0 of both
                    // lists refers to the same serial, which the fallback branch below relies on.
                    activity.tirePositionItems.add(new InspectionFormData.DefaultItem
                            (item1.getTireId(), item1.getTirePosition(), (String)null, 0, false, false, null, null, 252, null));
                }

                // For example, an existing log with serialNoId 15 and no new vehicle pick shows
                // serial 15's position and number. After a vehicle pick sets isDialogShown, the
                // first serial is used instead. If no entry has the stored id, the ids and fields
                // stay as they were.
                if (activity.serialNoId != 0 && !activity.isDialogShown) {

                    iterator = serialNumberItems.iterator();
                    while(iterator.hasNext()) {
                        item1 = iterator.next();
                        if (item1.getSerialNumberId() == activity.serialNoId) {
                            activity.tirePositionId = item1.getTireId();
                            activity.serialNoId = item1.getSerialNumberId();
                            ((ActivityTireDepthLogDetailBinding)activity.getBinding()).tirePosition.setValueText(item1.getTirePosition());
                            ((ActivityTireDepthLogDetailBinding)activity.getBinding()).serialNumber.setValueText(item1.getTireSerialNumber());
                        }
                    }
                } else {
                    // The first serial becomes the selection, and both its tire id and serial id
                    // are stored for later saves and for the position picker.
                    activity.tirePositionId = activity.serialNumberItems.get(0).getTireId();
                    activity.serialNoId = activity.serialNumberItems.get(0).getSerialNumberId();
                    ((ActivityTireDepthLogDetailBinding)activity.getBinding()).tirePosition.setValueText(activity.tirePositionItems.get(0).getName());
                    ((ActivityTireDepthLogDetailBinding)activity.getBinding()).serialNumber.setValueText(activity.serialNumberItems.get(0).getTireSerialNumber());
                }
            } else {
                TireDepthDetailActivity tTireDepthDetailActivity = activity;
                String noRecordFound = tTireDepthDetailActivity.getString(R.string.no_record_found);

                oh.c0_2.e(noRecordFound, "getString(R.string.no_record_found)");
                tTireDepthDetailActivity.showToast(noRecordFound);
            }
        } else {
            // A result that is neither Success nor Failure throws n7.b_2 before hideProgress.
            if (!(e instanceof Result.Failure)) {
                throw new n7.b_2(2);
            }

            oh.c0_2.e(e, "it");
            ErrorDialogs.showError((Result.Failure)e, activity);
        }
        activity.hideProgress();
        return sg.j_2.a;
    }
}
