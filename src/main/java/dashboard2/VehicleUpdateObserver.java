/*
 * Applies a dashboard result to the fragment. It stores the assigned vehicle id and the work-log
 * flag in preferences, redraws the vehicle marker and recentres the map, and sets the feature
 * buttons' visibility from the app config. When the driver is checked in, it launches a check
 * coroutine, and it then picks the vehicle-mode icon. Assigning fragment.vehicle must come first,
 * because both the marker section and the mode icon read that field. A failure shows an error
 * dialog; any other result only dismisses the progress HUD.
 */
package dashboard2;

import app.base.BaseActivity;
import app.base.Result;
import app.binding.DashboardBinding;
import errors.ErrorDialogs;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.map.MarkerRenderer.MarkerRendererDefaults;
import app.network.AppDependencyProvider;
import app.main.tasks.InspectionViewModel;
import utils.VehicleExtensions;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelKt;
import androidx.viewbinding.ViewBinding;

import com.dvir.vipdriver.R;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welratec.dvir.model.AppConfig;
import com.welratec.dvir.model.DashboardItem;
import com.welratec.dvir.model.VehicleItem;
import com.welratec.dvir.ui.dashboard.DashboardFragment;

import java.util.Locale;
import java.util.Objects;

public final class VehicleUpdateObserver extends Lambda implements Function1 {
    public final DashboardFragment fragment;

    @Override
    public final Object invoke(Object value) {
        Result result = (Result)value;
        // The HUD is dismissed for every result, including null.
        this.fragment.dismissProgressHud();
        if (result instanceof Result.Success) {
            DashboardFragment dashboardFragment = this.fragment;
            Result.Success success = (Result.Success)result;
            dashboardFragment.assignedVehicleId = ((DashboardItem)success.data).getDriverAssignVehicleId();
            // The shared provider is created lazily when absent, and this null check is repeated
            // before each use below.
            if (AppDependencyProvider.instance == null) {
                AppDependencyProvider.instance = new AppDependencyProvider();
            }
            Intrinsics.checkNotNull(AppDependencyProvider.instance);
            AppDependencyProvider.instance.getPreferences().putInt("default_vehicle_id", ((DashboardItem)success.data).getDriverAssignVehicleId());
            if (AppDependencyProvider.instance == null) {
                AppDependencyProvider.instance = new AppDependencyProvider();
            }
            Intrinsics.checkNotNull(AppDependencyProvider.instance);
            AppDependencyProvider.instance.getPreferences().putBoolean("is_worklog_on", ((DashboardItem)success.data).isWorkLogOn());
            // Runs after "is_worklog_on" has been written, so a preference read during the call
            // sees the new value.
            DashboardFragment.updateWorkLogButton(this.fragment);
            // This may set vehicle to null, in which case the marker block is skipped and the
            // location and mode buttons keep their previous visibility.
            this.fragment.vehicle = ((DashboardItem)success.data).getVehicleInfo();
            dashboardFragment = this.fragment;
            VehicleItem vehicleItem = dashboardFragment.vehicle;
            if (vehicleItem != null) {
                String status = vehicleItem.getVehicleStatus();
                Locale locale = Locale.ENGLISH;
                Intrinsics.checkNotNullExpressionValue(locale, "ENGLISH");
                // Lowercasing with Locale.ENGLISH keeps the result independent of the device
                // locale, which matters for letters such as "I" under Turkish rules.
                status = status.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(status, "this as java.lang.String).toLowerCase(locale)");
                if (!mh.k_2.G(status, "nodata", true)) {
                    // The previous marker held in dvirResult is removed before a new one is drawn,
                    // so only one vehicle marker stays on the map.
                    dashboardFragment.removeOverlay(dashboardFragment.dvirResult);
                    LatLng latLng = new LatLng(vehicleItem.getLatitude(), vehicleItem.getLongitude());
                    String vehicleType = vehicleItem.getVehicleType();
                    BaseActivity activity = dashboardFragment.getBaseContext();
                    String vehicleStatus = vehicleItem.getVehicleStatus();
                    String vehicleNo = vehicleItem.getVehicleNo();
                    float angle = vehicleItem.getAngle();
                    Intrinsics.checkNotNullParameter(vehicleType, "<this>");
                    Intrinsics.checkNotNullParameter(vehicleStatus, "vehicleStatus");
                    Intrinsics.checkNotNullParameter(vehicleNo, "label");
                    hb.b_2 markerIconBuilder = new hb.b_2(activity);
                    // The marker view is inflated from lay_marker, and its image and label are
                    // filled before the view is handed on.
                    View markerView = LayoutInflater.from(activity).inflate(R.layout.lay_marker, null);
                    ImageView imageView = (ImageView)markerView.findViewById(R.id.img_marker);
                    TextView textView = (TextView)markerView.findViewById(R.id.tv_label);
                    // The icon resource is chosen from both the vehicle type and the status.
                    imageView.setImageResource(VehicleExtensions.getVehicleImage(vehicleType, activity, vehicleStatus));
                    // Math.round cannot take NaN here, so a NaN angle throws; otherwise, for
                    // example, 89.6 rounds to a 90-degree rotation.
                    if (Float.isNaN(angle)) {
                        throw new IllegalArgumentException("Cannot round NaN value.");
                    }
                    imageView.setRotation(Math.round(angle));
                    textView.setText(vehicleNo);
                    markerIconBuilder.d(markerView);
                    markerIconBuilder.c(null);
                    // The returned marker is kept in dvirResult so the next update can remove it.
                    dashboardFragment.dvirResult = MarkerRendererDefaults.drawMarkerWithDefaults(dashboardFragment, latLng, markerIconBuilder.b(vehicleNo), 0.5f, 0.5f, 0.0f, vehicleItem, false, 64, null);
                    dashboardFragment.centerOn(new LatLng(vehicleItem.getLatitude(), vehicleItem.getLongitude()));
                    ViewBinding viewBinding = dashboardFragment.binding;
                    // The binding must still exist; if it is null, checkNotNull throws a
                    // NullPointerException.
                    Intrinsics.checkNotNull(viewBinding);
                    ((DashboardBinding)viewBinding).btnLocation.setVisibility(View.VISIBLE);
                    viewBinding = dashboardFragment.binding;
                    Intrinsics.checkNotNull(viewBinding);
                    ((DashboardBinding)viewBinding).btnVehicleMode.setVisibility(View.VISIBLE);
                } else {
                    // This branch hides both map-related buttons.
                    ViewBinding viewBinding = dashboardFragment.binding;
                    Intrinsics.checkNotNull(viewBinding);
                    ((DashboardBinding)viewBinding).btnLocation.setVisibility(View.GONE);
                    viewBinding = dashboardFragment.binding;
                    Intrinsics.checkNotNull(viewBinding);
                    ((DashboardBinding)viewBinding).btnVehicleMode.setVisibility(View.GONE);
                }
            }
            dashboardFragment = this.fragment;
            // The app config comes from the lazily created InspectionViewModel delegate.
            AppConfig appConfig = ((InspectionViewModel)dashboardFragment.tripViewModel$delegate.getValue()).getAppConfig();
            ViewBinding viewBinding = dashboardFragment.binding;
            Intrinsics.checkNotNull(viewBinding);
            FloatingActionButton button = ((DashboardBinding)viewBinding).btnInspection;
            Intrinsics.checkNotNullExpressionValue(button, "binding.btnInspection");
            // 0 and 8 are View.VISIBLE and View.GONE, so each button shows only when its config
            // flag is true.
            button.setVisibility(appConfig.isInspectionScreen() ? 0 : 8);
            viewBinding = dashboardFragment.binding;
            Intrinsics.checkNotNull(viewBinding);
            button = ((DashboardBinding)viewBinding).btnExpense;
            Intrinsics.checkNotNullExpressionValue(button, "binding.btnExpense");
            button.setVisibility(appConfig.isExpenseScreen() ? 0 : 8);
            viewBinding = dashboardFragment.binding;
            Intrinsics.checkNotNull(viewBinding);
            button = ((DashboardBinding)viewBinding).btnELock;
            Intrinsics.checkNotNullExpressionValue(button, "binding.btnELock");
            button.setVisibility(appConfig.isElockAvailable() ? 0 : 8);
            viewBinding = dashboardFragment.binding;
            Intrinsics.checkNotNull(viewBinding);
            View view = ((DashboardBinding)viewBinding).btnStartTrip;
            Intrinsics.checkNotNullExpressionValue(view, "binding.btnStartTrip");
            // Both flags must be true: true and true gives 1, then VISIBLE; true and false gives
            // 0, then GONE.
            int visibility = appConfig.isTripManagementScreen() && appConfig.isCheckInOut() ? 1 : 0;
            if (visibility != 0) {
                visibility = 0;
            } else {
                visibility = 8;
            }
            view.setVisibility(visibility);
            viewBinding = dashboardFragment.binding;
            Intrinsics.checkNotNull(viewBinding);
            view = ((DashboardBinding)viewBinding).btnWorkLogOnOff;
            Intrinsics.checkNotNullExpressionValue(view, "binding.btnWorkLogOnOff");
            visibility = appConfig.isAllowWorkLog() ? 0 : 8;
            view.setVisibility(visibility);
            dashboardFragment = this.fragment;
            DashboardItem dashboardItem = (DashboardItem)success.data;
            // The check coroutine is launched only while the view model reports a check-in.
            if (dashboardFragment.getDashboardViewModel().isCheckedIn()) {
                DashboardViewModel viewModel = dashboardFragment.getDashboardViewModel();
                VehicleItem vehicleInfo = dashboardItem.getVehicleInfo();
                // When the vehicle, its IMEI string or the parsed value is null, imei falls back
                // to 0.
                String imeiNo = vehicleInfo == null ? null : vehicleInfo.getImeiNo();
                Long parsedImei = imeiNo == null ? null : mh.j_2.D(imeiNo);
                long imei = parsedImei != null ? parsedImei : 0L;
                Objects.requireNonNull(viewModel);
                // The lambda passes the view model, the IMEI and the continuation to
                // checkIxnoMexCoroutine, within the view model's scope.
                ci.f_2.q(ViewModelKt.getViewModelScope(viewModel), null, (scope, continuation) -> CheckIxnoMexCoroutineKt.checkIxnoMexCoroutine(viewModel, imei, (kotlin.coroutines.Continuation) continuation), 3);
            }
            viewBinding = this.fragment.binding;
            Intrinsics.checkNotNull(viewBinding);
            FloatingActionButton modeButton = ((DashboardBinding)viewBinding).btnVehicleMode;
            VehicleItem currentVehicle = this.fragment.vehicle;
            // The mode is read from fragment.vehicle, which was assigned above from the same
            // dashboard item.
            Integer modeId = currentVehicle == null ? null : currentVehicle.getModeId();
            // A null or unlisted mode id keeps this default, which is the same icon used for 4373.
            int iconRes = R.drawable.ic_tooltip_accident;
            // Each listed id selects one drawable; for example, 4375 gives ic_tooltip_in_repair
            // and 9690 gives ic_tooltip_occupied.
            if (modeId != null && modeId == 4373) {
                iconRes = R.drawable.ic_tooltip_accident;
            } else if (modeId != null && modeId == 4374) {
                iconRes = R.drawable.ic_tooltip_breakdown;
            } else if (modeId != null && modeId == 4375) {
                iconRes = R.drawable.ic_tooltip_in_repair;
            } else if (modeId != null && modeId == 4376) {
                iconRes = R.drawable.ic_tooltip_good_to_go;
            } else if (modeId != null && modeId == 4377) {
                iconRes = R.drawable.ic_tooltip_on_job;
            } else if (modeId != null && modeId == 8925) {
                iconRes = R.drawable.ic_private_mode;
            } else if (modeId != null && modeId == 4451) {
                iconRes = R.drawable.ic_tooltip_jammer_detected;
            } else if (modeId != null && modeId == 9690) {
                iconRes = R.drawable.ic_tooltip_occupied;
            }
            modeButton.setImageResource(iconRes);
        } else if (result instanceof Result.Failure) {
            // The failure is shown with the fragment's base context, and no fragment state changes
            // on this path.
            Intrinsics.checkNotNullExpressionValue(result, "it");
            ErrorDialogs.showError((Result.Failure)result, this.fragment.getBaseContext());
        }
        return Unit.INSTANCE;
    }

    /**
     * Arity 1 matches invoke's single Result argument.
     */
    public VehicleUpdateObserver(DashboardFragment dashboardFragment) {
        super(1);
        this.fragment = dashboardFragment;
    }
}
