/*
 * Reacts to a tap on a home tile by navigating from the dashboard to the screen for that tile's
 * kind, which is read from the HomeItem's extra info; the position is ignored. Trip
 * classification, inspection and expense each pass 10 as their selection value, while job passes
 * no arguments. Inspection also stores an InspectionSaveData in the shared InspectionViewModel
 * before navigating. A kind without a case does nothing.
 */
package app.home.nav;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;
import androidx.navigation.fragment.NavHostFragment;

import com.dvir.vipdriver.R;
import com.welratec.dvir.model.HomeItem;
import com.welratec.dvir.model.InspectionSaveData;
import com.welratec.dvir.ui.home.HomeFragment;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Calendar;

import app.main.tasks.InspectionViewModel;
import util.CollectionUtils;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;

public final class HomeItemClickHandler extends Lambda<kotlin.Unit> implements Function2<Integer, HomeItem, kotlin.Unit> {
    public final HomeFragment fragment;

        public HomeItemClickHandler(HomeFragment fragment) {
            super(2);
            this.fragment = fragment;
        }

        @Override
        public kotlin.Unit invoke(Integer pos, HomeItem data) {
            switch ((data.getExtraInfo())) {
                case TRIP_CLASSIFICATION:
                {
                    // DashboardStateHandler set pendingCount to the assigned vehicle id on the
                    // last dashboard success.
                    int it = this.fragment.pendingCount;
                    NavController navController = NavHostFragment.Companion.findNavController(this.fragment);
                    Bundle data2 = new Bundle();
                    data2.putInt("calenderSelectionTrip", 10);
                    data2.putInt("vehicleId", it);
                    // Navigates by action id with a hand-built Bundle and no NavOptions, unlike
                    // the cases that use NavDirections objects.
                    navController.navigate(R.id.action_navigation_dashboard_to_ixnoMexFragment, data2, null);
                    break;
                }
                case JOB_INFORMATION:
                {
                    NavHostFragment.Companion.findNavController(this.fragment).navigate((NavDirections)(new ActionOnlyNavDirections(R.id.action_navigation_dashboard_to_jobFragment)));

                    break;
                }
                case INSPECTION:
                {
                    ArrayList calenders = CollectionUtils.getCalendars(10);
                    // The data is set in the view model before navigating, so it is already there
                    // when the summary screen opens. LiveData.setValue must be called on the main
                    // thread.
                    MutableLiveData<InspectionSaveData> mutableLiveData =((InspectionViewModel)this.fragment.secondaryViewModel$delegate.getValue()).inspectionSaveData;
                    // Elements 0 and 1 of getCalendars(10) become the two Calendar values. The
                    // list must hold at least two entries, or get throws.
                    Object value = calenders.get(0);
                    Object object = calenders.get(1);
                    mutableLiveData.setValue(new InspectionSaveData(10, (Calendar)value, (Calendar)object));
                    NavHostFragment.Companion.findNavController(this.fragment).navigate((NavDirections)(new InspectionSummaryAction(10)));
                    break;
                }
                case EXPENSE:
                {
                    NavHostFragment.Companion.findNavController(this.fragment).navigate((NavDirections)(new ExpenseOverViewAction(10)));
                    break;
                }
            }

            return kotlin.Unit.INSTANCE;
        }
}
