/*
 * Routes clicks from many unrelated screens through one listener. The int type picks a branch, and
 * the Object target is cast to the class that branch expects, so each type must be paired with a
 * target of that class or the cast throws ClassCastException. Branches open activities with
 * extras, start view-model coroutines, build attachment file names or confirm a picker choice.
 * Types 0 to 8 have their own branches, and any other value is handled as a sort click on a
 * TableAdapter.
 */
package dashboard2;

import app.binding.UserNameBinding;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.dvir.vipdriver.R;
import com.welratec.dvir.model.Checkpoints;
import com.welratec.dvir.model.InspectionFormData;
import com.welratec.dvir.model.LanguageItem;
import com.welratec.dvir.ui.dashboard.DashboardFragment;
import com.welratec.dvir.ui.delivery.DeliveryActivity;
import com.welratec.dvir.ui.dialog.LanguageBottomSheetDialog;
import com.welratec.dvir.ui.feedback.FeedBackFormActivity;
import com.welratec.dvir.ui.login.UserNameActivity;
import com.welratec.dvir.ui.report.checkpoint.CheckPointDetailsFragment;
import com.welratec.dvir.ui.report.maintenance.MaintenanceHistoryFragment;
import com.welratec.dvir.ui.setting.profile.ProfileFragment;
import com.welratec.dvir.ui.vehicleinspection.VehicleInspectionActivity;
import com.welratec.dvir.ui.vehicleinspection.VehicleInspectionRemarkFragment;
import com.welratec.dvir.widget.datetimepicker.ReportDateDialogFilter;

import java.util.Iterator;

import app.adapter.LanguageAdapter;
import app.adapter.SingleSelectionAdapter;
import app.auth.IntegerEventViewModel;
import app.auth.UserLoginDataLambdaKt;
import app.base.AttachmentPickerFragment;
import app.table.TableAdapter;
import app.util.AppUtils;
import checkincheckout.DefaultItemPickerDialog;
import app.eventloop.c0_2;
import setting.DvirLanguageChangeKt;
import setting.SettingViewModel;
import setting.profile.coroutines.GetPrivacyPolicyContinuation;
import setting.profile.coroutines.ProfileViewModel;

public final class DispatchClickListener implements View.OnClickListener{

    /**
     * Fixed at construction; it selects the switch branch and so decides which class target must
     * be.
     */
    public final int type;
    /**
     * Held as Object so one class can serve fragments, dialogs, activities and adapters; each
     * branch casts it back.
     */
    public final Object target;

    public DispatchClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type){
            // Type 0 expects a DashboardFragment and starts vehicle inspection.
            case 0:
                DashboardFragment dashboardFragment = (DashboardFragment) this.target;
                int DEFAULT_FLAG = DashboardFragment.DEFAULT_FLAG;
                c0_2.f(dashboardFragment, "this$0");
                // The fragment's assignedVehicleId is passed as the "vehicleId" extra.
                dashboardFragment.startActivity(new Intent(dashboardFragment.getBaseContext(), VehicleInspectionActivity.class).putExtra("vehicleId", dashboardFragment.assignedVehicleId));
                return;
            case 1:
                LanguageBottomSheetDialog languageBottomSheetDialog = (LanguageBottomSheetDialog) this.target;
                int DEFAULT_INDEX = LanguageBottomSheetDialog.DEFAULT_INDEX;
                c0_2.f(languageBottomSheetDialog, "this$0");
                // Type 1 expects the language sheet; without a network it only shows a toast, and
                // the sheet stays open.
                if (!languageBottomSheetDialog.isNetworkAvailable()) {
                    String string = languageBottomSheetDialog.requireActivity().getString(R.string.internet_connection_not_available);
                    c0_2.e(string, "requireActivity().getStr…connection_not_available)");
                    languageBottomSheetDialog.showToast(string);
                    return;
                }
                // This is a linear search for the first language whose id equals the adapter's
                // selectedId, and match is left null when none equals it. For example, with ids 1,
                // 2 and 3 and selectedId 2, the second item is chosen.
                Iterator<LanguageItem> it = languageBottomSheetDialog.languages.iterator();
                Object match;
                while (true) {
                    if (it.hasNext()) {
                        Object next = it.next();
                        LanguageItem languageItem = (LanguageItem) next;
                        int id = languageItem.getId();
                        LanguageAdapter languageAdapter = languageBottomSheetDialog.languageAdapter;
                        if (languageAdapter != null) {
                            if (id == languageAdapter.selectedId) {
                                match = next;
                                break;
                            }
                        } else {
                            // A null adapter reaches c0_2.p and then throw null, so this path
                            // always ends in an exception rather than a silent skip.
                            c0_2.p("appLanguageAdapter");
                            throw null;
                        }
                    } else {
                        match = null;
                        break;
                    }
                }
                LanguageItem languageItem2 = (LanguageItem) match;
                // With no matching language nothing happens; otherwise the view model is given the
                // language id and the sheet is dismissed in the same click.
                if (languageItem2 != null) {
                    SettingViewModel settingViewModel = languageBottomSheetDialog.mSettingViewModel;
                    if (settingViewModel != null) {
                        int id2 = languageItem2.getId();
                        String code = languageItem2.getCode();
                        c0_2.f(code, "code");
                        DvirLanguageChangeKt.dvirLanguageChange(settingViewModel, id2);
                        languageBottomSheetDialog.dismiss();
                        return;
                    }
                    // This is the same exception path as the adapter check, taken when the view
                    // model was never assigned.
                    c0_2.p("mSettingViewModel");
                    throw null;
                }
                return;
            case 2:
                UserNameActivity userNameActivity = (UserNameActivity) this.target;
                int DEFAULT_INT = UserNameActivity.DEFAULT_INT;
                c0_2.f(userNameActivity, "this$0");
                // Type 2 expects the user-name screen, and the field text goes through mh.o_2.n0.
                // When mh.k_2.H returns true for it, a toast asks for a user name; otherwise
                // userLoginData runs with the text and the device's Android id, and the progress
                // indicator is shown.
                String obj = mh.o_2.n0(String.valueOf(((UserNameBinding) userNameActivity.getBinding()).userNameField.getText())).toString();
                if (!mh.k_2.H(obj)) {
                    IntegerEventViewModel integerEventViewModel = (IntegerEventViewModel) userNameActivity.viewModel.getValue();
                    String androidId = AppUtils.getAndroidId(userNameActivity);
                    integerEventViewModel.getClass();
                    ci.f_2.q(ViewModelKt.getViewModelScope(integerEventViewModel), null, (scope, continuation) -> UserLoginDataLambdaKt.userLoginData(integerEventViewModel, obj, androidId, (kotlin.coroutines.Continuation) continuation), 3);
                    userNameActivity.setProgressVisible(true);
                    return;
                }
                String string2 = userNameActivity.getString(R.string.please_enter_user_name);
                c0_2.e(string2, "getString(R.string.please_enter_user_name)");
                userNameActivity.showToast(string2);
                return;
            case 3:
                CheckPointDetailsFragment checkPointDetailsFragment = (CheckPointDetailsFragment) this.target;
                int DEFAULT_VALUE = CheckPointDetailsFragment.NO_VALUE;
                c0_2.f(checkPointDetailsFragment, "this$0");
                Intent intent;
                Checkpoints checkpoints = checkPointDetailsFragment.checkpoint;
                // In type 3, a null checkpoint counts as having no feedback form. Both intents
                // carry the same data, is_from_job and job_id extras; only the target activity and
                // the is_feedback_form_available flag differ.
                if (checkpoints != null ? checkpoints.isFeedbackFormAvailable() : false) {
                    intent = new Intent(checkPointDetailsFragment.requireContext(), FeedBackFormActivity.class);
                    intent.putExtra("data", checkPointDetailsFragment.checkpoint);
                    intent.putExtra("is_from_job", true);
                    intent.putExtra("job_id", checkPointDetailsFragment.routeId);
                    intent.putExtra("is_feedback_form_available", true);
                } else {
                    intent = new Intent(checkPointDetailsFragment.requireContext(), DeliveryActivity.class);
                    intent.putExtra("data", checkPointDetailsFragment.checkpoint);
                    intent.putExtra("is_from_job", true);
                    intent.putExtra("job_id", checkPointDetailsFragment.routeId);
                    intent.putExtra("is_feedback_form_available", false);
                }
                // The intent is started through mapsLauncher, so its result comes back to the
                // callback that launcher was registered with.
                checkPointDetailsFragment.mapsLauncher.launch(intent);
                return;
            case 4:
                MaintenanceHistoryFragment maintenanceHistoryFragment = (MaintenanceHistoryFragment)target;
                int TABLE_VIEW = MaintenanceHistoryFragment.TABLE_VIEW;
                c0_2.f(maintenanceHistoryFragment, "this$0");
                androidx.activity.result.ActivityResultLauncher<Intent> activityResultLauncher = maintenanceHistoryFragment.activityLauncher;
                Intent filterIntent = new Intent(maintenanceHistoryFragment.getBaseContext(), ReportDateDialogFilter.class);
                // Type 4 opens the date filter for a result. It passes calendarFrom and calendarTo
                // through androidx.fragment.app.n_2.b with the keys fromDate and toDate, and the
                // current reportPeriod as datePosition.
                Intent withFromDate = androidx.fragment.app.n_2.b(maintenanceHistoryFragment.calendarFrom, filterIntent, "fromDate");
                activityResultLauncher.launch(androidx.fragment.app.n_2.b(maintenanceHistoryFragment.calendarTo, withFromDate, "toDate").putExtra("datePosition", maintenanceHistoryFragment.reportPeriod));
                return;

            case 5:
                ProfileFragment profileFragment = (ProfileFragment) target;
                int DEFAULT_ONE = ProfileFragment.DEFAULT_INDEX;
                c0_2.f(profileFragment, "this$0");
                ProfileViewModel viewModel = profileFragment.getViewModel();
                viewModel.getClass();
                // Type 5 starts the privacy-policy request in the view model's scope and then
                // shows the progress HUD in the same click.
                ci.f_2.q(ViewModelKt.getViewModelScope(viewModel), null, new GetPrivacyPolicyContinuation(viewModel, null), 3);
                profileFragment.showProgressHud();
                return;

            case 6:
                com.welratec.dvir.ui.daldarel.CheckPointDetailsFragment checkPointDetailsFragment2 = (com.welratec.dvir.ui.daldarel.CheckPointDetailsFragment) target;
                int INITIAL_VALUE = com.welratec.dvir.ui.daldarel.CheckPointDetailsFragment.INITIAL_VALUE;
                c0_2.f(checkPointDetailsFragment2, "this$0");
                // Type 6 serves the other checkpoint screen: it always opens DeliveryActivity with
                // only the data extra and reports back through resultLauncher.
                Intent intent2 = new Intent(checkPointDetailsFragment2.requireContext(), DeliveryActivity.class);
                intent2.putExtra("data", checkPointDetailsFragment2.checkPoint);
                checkPointDetailsFragment2.resultLauncher.launch(intent2);
                return;
            case 7:
                VehicleInspectionRemarkFragment vehicleInspectionRemarkFragment = (VehicleInspectionRemarkFragment) target;
                int DEFAULT_ID = VehicleInspectionRemarkFragment.DEFAULT_ID;
                c0_2.f(vehicleInspectionRemarkFragment, "this$0");
                StringBuilder sb = new StringBuilder();
                InspectionFormData inspectionFormData = vehicleInspectionRemarkFragment.formData;
                // Type 7 builds vehicleId_itemId_millis.jpg, so vehicle 12 and item 5 at time 1000
                // give 12_5_1000.jpg. With no form data the first part is the text null, giving
                // null_5_1000.jpg.
                String s = sb.append(inspectionFormData != null ? Integer.valueOf(inspectionFormData.getVehicleId()) : null).append("_").append(vehicleInspectionRemarkFragment.itemId).append("_").append(System.currentTimeMillis()).append(".jpg").toString();
                AttachmentPickerFragment<?> attachmentPicker = vehicleInspectionRemarkFragment.getAttachmentPicker();
                c0_2.e(s, "fileNameBuilder.toString()");
                attachmentPicker.showImageSourceDialog(s);
                return;
            case 8:
                DefaultItemPickerDialog defaultItemPickerDialog = (DefaultItemPickerDialog) target;
                int NO_SELECTION = DefaultItemPickerDialog.NO_SELECTION;
                c0_2.f(defaultItemPickerDialog, "this$0");
                SingleSelectionAdapter singleSelectionAdapter = defaultItemPickerDialog.adapter;
                // Type 8 copies the dialog's selectedId into the adapter before dismissing, so the
                // adapter holds the choice once the dialog is gone; a null adapter ends in an
                // exception as in type 1.
                if (singleSelectionAdapter != null) {
                    singleSelectionAdapter.setSelectedPosition(defaultItemPickerDialog.selectedId);
                    defaultItemPickerDialog.dismiss();
                    return;
                } else {
                    c0_2.p("adapter");
                    throw null;
                }
            default:
                // Any other type expects a TableAdapter and sorts column 0.
                TableAdapter tableAdapter = (TableAdapter)target;
                c0_2.f(tableAdapter, "this$0");
                // A null stored state for column 0 is passed to sortColumn as TRUE.
                Boolean bool = (Boolean)tableAdapter.checkedStates.get(0);
                tableAdapter.sortColumn(0, bool == null ? Boolean.TRUE : bool);
        }
    }
}
