package calendar;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welratec.dvir.model.InspectionSaveData;

/**
 * Activity-scoped holder of the inspection summary's date range, so the range chosen before
 * opening an inspection is restored when the summary is shown again.
 */
public final class CalendarViewModel extends ViewModel {
    public final MutableLiveData<InspectionSaveData> inspectionSaveData = new MutableLiveData<>();
}
