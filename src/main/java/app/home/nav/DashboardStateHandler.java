/*
 * Handles the dashboard load result for HomeFragment: it always dismisses the progress HUD, then
 * on success caches the data on the fragment and in preferences and builds the home tiles, and on
 * failure shows an error dialog. Which tiles exist is decided by flags on the AppConfig from the
 * fragment's InspectionViewModel, and their values come from the DashboardItem. The pendingCount
 * it writes is read later by HomeItemClickHandler for the trip classification tile.
 */
package app.home.nav;

import android.view.View;

import app.base.Result;
import app.binding.FragmentHomeBinding;
import r.t_2;
import errors.ErrorDialogs;
import app.main.tasks.InspectionViewModel;
import app.network.AppDependencyProvider;
import app.network.DependencyProvider;
import app.prefs.PreferenceStore;

import com.dvir.vipdriver.R;
import com.welratec.dvir.model.AppConfig;
import com.welratec.dvir.model.DashboardItem;
import com.welratec.dvir.model.HomeItem;
import com.welratec.dvir.ui.home.HomeFragment;


import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

import kotlin.Unit;

public final class DashboardStateHandler extends Lambda<kotlin.Unit> implements Function1<Result<? extends DashboardItem>, kotlin.Unit> {
    public final HomeFragment fragment;
        public DashboardStateHandler(HomeFragment fragment) {
            super(1);
            this.fragment = fragment;
        }

        @Override
        public kotlin.Unit invoke(Result<? extends DashboardItem> it) {
            AppConfig appConfig;
            // Runs before the type check, so the HUD closes for success, failure and any other
            // Result alike. A Result that is neither Success nor Failure does nothing more.
            this.fragment.dismissProgressHud();
            if (it instanceof Result.Success) {
                // pendingCount receives the assigned vehicle id, which HomeItemClickHandler later
                // sends as vehicleId.
                this.fragment.pendingCount = ((DashboardItem) ((Result.Success) it).data).getDriverAssignVehicleId();
                int driverAssignVehicleId = ((DashboardItem) ((Result.Success) it).data).getDriverAssignVehicleId();
                this.fragment.getDashboardViewModel().getUserSession().putInt("default_vehicle_id", driverAssignVehicleId);
                this.fragment.dashboardItem = (DashboardItem) ((Result.Success) it).data;
                // lazily create the shared dependency provider
                if (AppDependencyProvider.instance == null) {
                    AppDependencyProvider.instance = new AppDependencyProvider();
                }
                DependencyProvider provider = AppDependencyProvider.instance;
                PreferenceStore storage = provider.getPreferences();
                storage.putBoolean("is_worklog_on", ((DashboardItem) ((Result.Success) it).data).isWorkLogOn());
                // The flags only switch tiles on or off; the order is fixed as job, trip
                // classification, inspection, expense.
                appConfig = ((InspectionViewModel) this.fragment.secondaryViewModel$delegate.getValue()).getAppConfig();
                DashboardItem item = this.fragment.dashboardItem;
                ArrayList itemz = new ArrayList();
                if (appConfig.isJobScreen())
                    itemz.add(new HomeItem(dashboard.DashboardItem.JOB_INFORMATION, String.valueOf(item.getTotalJob())));
                if (appConfig.isIxnoMexScreen())
                    itemz.add(new HomeItem(dashboard.DashboardItem.TRIP_CLASSIFICATION, String.valueOf(item.getClassificationCount())));
                if (appConfig.isInspectionScreen())
                    itemz.add(new HomeItem(dashboard.DashboardItem.INSPECTION, String.valueOf(item.getInspection())));
                if (appConfig.isExpenseScreen()) {
                    String str;
                    dashboard.DashboardItem expenseType = dashboard.DashboardItem.EXPENSE;
                    StringBuilder stringBuilder2 = new StringBuilder();
                    if (AppDependencyProvider.instance == null) {
                        AppDependencyProvider.instance = new AppDependencyProvider();
                    }
                    PreferenceStore preferenceStore = AppDependencyProvider.instance.getPreferences();
                    String currencyUnit = preferenceStore.getStringOrEmpty("currency_unit");
                    boolean currencyEmpty;
                    // getStringOrEmpty gives "" when the key is absent, so a missing or empty
                    // currency_unit falls back to the rupee_symbol resource.
                    if (currencyUnit.length() == 0) {
                        boolean empty = true;
                        currencyEmpty = empty;
                    } else {
                        boolean empty = false;
                        currencyEmpty = empty;
                    }
                    if (currencyEmpty)
                        str = this.fragment.getString(R.string.rupee_symbol);
                    else str = currencyUnit;
                    // The label is the currency, a space and the expense to two decimals, e.g. USD
                    // and 12.5 give "USD 12.50". String.format uses the default locale, so the
                    // separator can be a comma.
                    itemz.add(new HomeItem(expenseType, stringBuilder2.append(str).append(' ').append(String.format("%.2f", new Object[]{item.getExpense()})).toString()));
                }
                FragmentHomeBinding binding = (FragmentHomeBinding) this.fragment.binding;
                // rvHome.post queues the t_2 object with the fragment and the list on the view's
                // message queue instead of running it now.
                binding.rvHome.post(new t_2(this.fragment, itemz, 5));
                FragmentHomeBinding binding2 = (FragmentHomeBinding) this.fragment.binding;
                // GONE, not INVISIBLE, so the button takes no layout space when check-in/out is
                // off.
                binding2.btnCheckInOut.setVisibility(appConfig.isCheckInOut() ? View.VISIBLE : View.GONE);
            } else if (it instanceof Result.Failure) {
                // On failure the tiles and cached values from an earlier success stay as they
                // were.
                ErrorDialogs.showError((Result.Failure<?>) it, this.fragment.getBaseContext());
            }
            return Unit.INSTANCE;
        }
}
