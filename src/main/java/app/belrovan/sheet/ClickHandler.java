/*
 * Dispatches click events for several screens through one listener: the type code chosen at
 * construction picks a branch, and target is cast to the screen class that branch expects.
 * Branches close a screen, check input and then save or launch work in a view model's coroutine
 * scope, open a date filter, or turn a drawn signature into an activity result. Progress
 * indicators are shown as soon as each coroutine is launched, and nothing here hides them again. A
 * type paired with a target of another class throws ClassCastException on the first click.
 */
package app.belrovan.sheet;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import collections.CollectionUtils;

import app.auth.ActionViewModel;
import app.auth.UserForgotPasswordLambdaKt;
import app.base.BaseRecyclerAdapter;
import app.binding.ActivityForgotPasswordBinding;
import app.binding.ActivitySignaturePadBinding;
import app.driver.photo.DriverImageViewModel;
import app.driver.photo.UploadDriverImageCoroutine;
import app.eventloop.Intrinsics;
import setting.profile.coroutines.GetDocumentTypeContinuation;
import setting.profile.coroutines.ProfileViewModel;

import coroutines.CoroutineLauncher;

import com.dvir.vipdriver.R;
import com.welratec.dvir.model.DriverImagesItem;
import com.welratec.dvir.ui.login.ForgotPasswordActivity;
import com.welratec.dvir.ui.maintenance.MaintenanceDetailActivity;
import com.welratec.dvir.ui.setting.photo.DriverImagesActivity;
import com.welratec.dvir.ui.setting.profile.ProfileFragment;
import com.welratec.dvir.ui.tireManagement.TirePressureOverViewFragment;
import com.welratec.dvir.ui.vehicleinspection.VehicleInspectionActivity;
import com.welratec.dvir.widget.datetimepicker.ReportDateDialogFilter;
import com.welratec.dvir.widget.signatureview.SignaturePadActivity;
import com.welratec.dvir.widget.signatureview.SignatureView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import text.StringUtils;
import text.StringUtils2;

public final class ClickHandler implements View.OnClickListener {

    /**
     * Codes 0 to 7 each have their own branch; any other value falls to the signature pad branch.
     */
    public final int type;
    public final Object target;

    @Override
    public final void onClick(View view) {
        // Used only by the signature branch, where it ends up true when the drawn bitmap equals a
        // blank one.
        boolean z = false;
        switch (this.type) {
            case 0:
                ImageUploadHelpSheet imageUploadHelpSheet = (ImageUploadHelpSheet) this.target;
                int i = ImageUploadHelpSheet.DISMISS_ACTION;
                Intrinsics.f(imageUploadHelpSheet, "this$0");
                imageUploadHelpSheet.dismiss();
                return;
            case 1:
                SignatureDialog signatureDialog = (SignatureDialog) this.target;
                int i2 = SignatureDialog.NO_ID;
                Intrinsics.f(signatureDialog, "this$0");
                signatureDialog.dismiss();
                return;
            case 2:
                ForgotPasswordActivity forgotPasswordActivity = (ForgotPasswordActivity) this.target;
                int i3 = ForgotPasswordActivity.initialValue;
                Intrinsics.f(forgotPasswordActivity, "this$0");
                // The user name is trimmed before the blank check, so input of only spaces is
                // rejected with a toast and no request is sent.
                if (StringUtils.isBlank(StringUtils2.trim(String.valueOf(((ActivityForgotPasswordBinding) forgotPasswordActivity.getBinding()).userNameInput.getText())).toString())) {
                    String string = forgotPasswordActivity.getString(R.string.please_enter_user_name);
                    Intrinsics.e(string, "getString(R.string.please_enter_user_name)");
                    forgotPasswordActivity.showToast(string);
                    return;
                }
                ActionViewModel viewModel = (ActionViewModel) forgotPasswordActivity.viewModel.getValue();
                // Read and trimmed again here, so the value sent is the same trimmed text that
                // passed the check.
                String obj = StringUtils2.trim(String.valueOf(((ActivityForgotPasswordBinding) forgotPasswordActivity.getBinding()).userNameInput.getText())).toString();
                Objects.requireNonNull(viewModel);
                Intrinsics.f(obj, "userName");
                // The trimmed name is captured by the lambda and passed with the view model to
                // userForgotPassword, launched in that view model's viewModelScope, which androidx
                // cancels when the view model is cleared.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, (scope, continuation) -> UserForgotPasswordLambdaKt.userForgotPassword(viewModel, obj, (kotlin.coroutines.Continuation) continuation), 3);
                forgotPasswordActivity.setProgressVisible(true);
                return;
            case 3:
                MaintenanceDetailActivity maintenanceDetailActivity = (MaintenanceDetailActivity) this.target;
                int i4 = MaintenanceDetailActivity.defaultMode;
                Intrinsics.f(maintenanceDetailActivity, "this$0");
                // Set before validation, so the click is recorded on the activity even when
                // validateInput returns false and nothing is saved.
                maintenanceDetailActivity.saveClicked = true;
                if (maintenanceDetailActivity.validateInput()) {
                    maintenanceDetailActivity.saveMaintenance();
                    return;
                }
                return;
            case 4:
                DriverImagesActivity driverImagesActivity = (DriverImagesActivity) this.target;
                int i5 = DriverImagesActivity.DEFAULT_POSITION;
                Intrinsics.f(driverImagesActivity, "this$0");
                BaseRecyclerAdapter<DriverImagesItem, ?> baseRecyclerAdapter = driverImagesActivity.imageAdapter;
                int deletableCount = 0;
                // Counts items whose isAllowDelete is true; a missing adapter or item list leaves
                // the count at 0, which leads to the toast below.
                if (baseRecyclerAdapter != null && baseRecyclerAdapter.items != null) {
                    ArrayList<DriverImagesItem> deletableItems = new ArrayList<>();
                    for (DriverImagesItem item : baseRecyclerAdapter.items) {
                        if (item.isAllowDelete()) {
                            deletableItems.add(item);
                        }
                    }
                    deletableCount = deletableItems.size();
                }
                // Uploads start only at exactly five such items; four or six both end in the
                // toast.
                if (deletableCount == 5) {
                    BaseRecyclerAdapter<DriverImagesItem, ?> baseRecyclerAdapter2 = driverImagesActivity.imageAdapter;
                    if (baseRecyclerAdapter2 != null && baseRecyclerAdapter2.items != null) {
                        // Every adapter item is uploaded, not only the deletable ones, each with
                        // its zero-based position i6, e.g. 0 for the first item and 4 for the
                        // fifth.
                        Iterator<DriverImagesItem> it = baseRecyclerAdapter2.items.iterator();
                        int i6 = 0;
                        while (it.hasNext()) {
                            int i7 = i6 + 1;
                            // i6 only goes negative if the counter wraps past Integer.MAX_VALUE,
                            // and then CollectionUtils.throwIndexOverflow is called instead of
                            // uploading.
                            if (i6 < 0) {
                                CollectionUtils.throwIndexOverflow();
                                throw null;
                            }
                            DriverImagesItem next = it.next();
                            DriverImageViewModel driverImageViewModel = driverImagesActivity.getViewModel();
                            File file = next.getFile();
                            Objects.requireNonNull(driverImageViewModel);
                            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(driverImageViewModel), null, new UploadDriverImageCoroutine(file, driverImageViewModel, i6, null), 3);
                            // Called once per item, so with five items showProgress runs five
                            // times.
                            driverImagesActivity.showProgress();
                            i6 = i7;
                        }
                        return;
                    }
                    return;
                }
                String string2 = driverImagesActivity.getString(R.string.should_upload_five_images);
                Intrinsics.e(string2, "getString(R.string.should_upload_five_images)");
                driverImagesActivity.showToast(string2);
                return;
            case 5:
                ProfileFragment profileFragment = (ProfileFragment) this.target;
                int i8 = ProfileFragment.DEFAULT_INDEX;
                Intrinsics.f(profileFragment, "this$0");
                ProfileViewModel profileViewModel = profileFragment.getViewModel();
                Objects.requireNonNull(profileViewModel);
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(profileViewModel), null, new GetDocumentTypeContinuation(profileViewModel, null), 3);
                // The progress HUD is shown as soon as the coroutine is launched; nothing in this
                // branch hides it.
                profileFragment.showProgressHud();
                return;
            case 6:
                TirePressureOverViewFragment tirePressureOverViewFragment = (TirePressureOverViewFragment) this.target;
                int i9 = TirePressureOverViewFragment.DEFAULT_VALUE;
                Intrinsics.f(tirePressureOverViewFragment, "this$0");
                // The intent opens ReportDateDialogFilter, with the start calendar paired with
                // "fromDate", the end calendar with "toDate" and calendarSelection under
                // "datePosition".
                Intent putExtra = androidx.fragment.app.n_2.b(tirePressureOverViewFragment.endCalendar, androidx.fragment.app.n_2.b(tirePressureOverViewFragment.startCalendar, new Intent(tirePressureOverViewFragment.getBaseContext(), ReportDateDialogFilter.class), "fromDate"), "toDate").putExtra("datePosition", tirePressureOverViewFragment.calendarSelection);
                Intrinsics.e(putExtra, "Intent(mBaseContext, Rep\u2026ITION, selectionPosition)");
                tirePressureOverViewFragment.activityLauncher.launch(putExtra);
                return;
            case 7:
                VehicleInspectionActivity vehicleInspectionActivity = (VehicleInspectionActivity) this.target;
                int i10 = VehicleInspectionActivity.DEFAULT_VALUE3;
                Intrinsics.f(vehicleInspectionActivity, "this$0");
                vehicleInspectionActivity.onBackPressed();
                return;
            default:
                SignaturePadActivity signaturePadActivity = (SignaturePadActivity) this.target;
                int i11 = SignaturePadActivity.DEFAULT_REQUEST_CODE;
                Intrinsics.f(signaturePadActivity, "this$0");
                final SignatureView signatureView = ((ActivitySignaturePadBinding) signaturePadActivity.getBinding()).signatureView;
                // A null currentBitmap leaves z false, so the signature is accepted without the
                // blank check.
                final Bitmap currentBitmap = signatureView.currentBitmap;
                if (currentBitmap != null) {
                    // Builds a bitmap with the same width, height and config as the drawing and
                    // fills it with the view's background color, so sameAs returns true only when
                    // nothing has been drawn over the background.
                    final Bitmap blankBitmap = Bitmap.createBitmap(currentBitmap.getWidth(), currentBitmap.getHeight(), currentBitmap.getConfig());
                    Intrinsics.e(blankBitmap, "createBitmap(\n          \u2026.config\n                )");
                    new Canvas(blankBitmap).drawColor(signatureView.backgroundColor);
                    z = currentBitmap.sameAs(blankBitmap);
                }
                // z is true only for an untouched pad; the toast is shown and the activity stays
                // open.
                if (z) {
                    String string3 = signaturePadActivity.getString(R.string.please_draw_signature);
                    Intrinsics.e(string3, "getString(R.string.please_draw_signature)");
                    signaturePadActivity.showToast(string3);
                    return;
                }
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                Bitmap signatureBitmap = ((ActivitySignaturePadBinding) signaturePadActivity.getBinding()).signatureView.getSignatureBitmap();
                // If getSignatureBitmap returns null, nothing is written and the extra below holds
                // an empty byte array.
                if (signatureBitmap != null) {
                    // PNG is lossless, so the 100 here does not trade size against quality.
                    signatureBitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
                }
                byte[] byteArray = byteArrayOutputStream.toByteArray();
                Intrinsics.e(byteArray, "stream.toByteArray()");
                Intent intent = new Intent();
                intent.putExtra("signature", byteArray);
                // -1 is Activity.RESULT_OK; the caller receives the PNG bytes under the
                // "signature" extra.
                signaturePadActivity.setResult(-1, intent);
                // setResult has to come before finish for the caller to receive the signature.
                signaturePadActivity.finish();
                return;
        }
    }

    /**
     * type must match target's class as listed in onClick, e.g. 0 with an ImageUploadHelpSheet or
     * 7 with a VehicleInspectionActivity.
     */
    public ClickHandler(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }
}
