/*
 * Dialog button handler whose action code picks one of four behaviours and decides how target is
 * cast: 0 tells a ResultListener with null, 1 opens the app-details settings page from a
 * BaseBottomSheet and then dismisses the sheet, 2 opens the device settings screen from a Context,
 * and any other value starts logout through a ProfileFragment's view model. A target of the wrong
 * type for its action throws ClassCastException in onClick.
 */
package app.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.ViewModelKt;

import app.base.BaseBottomSheet;
import app.util.AppUtils;

import coroutines.CoroutineLauncher;

import com.welratec.dvir.ui.setting.profile.ProfileFragment;

import java.util.Objects;

import callback.ResultListener;

import setting.profile.coroutines.DoDvirLogoutContinuation;
import setting.profile.coroutines.ProfileViewModel;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final int action;
    public final Object target;

    /**
     * Arguments are target first and action second; neither is checked until a click arrives.
     */
    public DialogButtonListener(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.action) {
            case 0:
                ResultListener resultListener = (ResultListener) this.target;
                resultListener.onResult(null);
                return;
            case 1:
                BaseBottomSheet baseBottomSheet = (BaseBottomSheet) this.target;
                int defaultLevel = BaseBottomSheet.DEFAULT_LEVEL;
                // Open this app's system settings page
                Intent intent = new Intent();
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.addCategory("android.intent.category.DEFAULT");
                // The data URI names a fixed package, not one read from the sheet's context.
                intent.setData(Uri.parse("package:com.dvir.vipdriver"));
                intent.addFlags(268435456);
                intent.addFlags(1073741824);
                intent.addFlags(8388608);
                baseBottomSheet.startActivity(intent);
                // The sheet is dismissed only after startActivity returns, so a throw from
                // startActivity leaves it open.
                baseBottomSheet.dismiss();
                return;
            case 2:
                Context context = (Context) this.target;
                Intent settingsIntent = new Intent("android.settings.SETTINGS");
                settingsIntent.setFlags(268435456);
                context.startActivity(settingsIntent);
                return;
            default:
                ProfileFragment profileFragment = (ProfileFragment) this.target;
                int defaultIndex = ProfileFragment.DEFAULT_INDEX;
                ProfileViewModel viewModel = profileFragment.getViewModel();
                String androidId = AppUtils.getAndroidId(profileFragment.getBaseContext());
                // Fails with NullPointerException before anything is launched if the fragment
                // returns no view model.
                Objects.requireNonNull(viewModel);
                // Logout runs in the view model's scope with the device's Android ID from
                // AppUtils, and the dialog is dismissed as soon as launch returns.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, new DoDvirLogoutContinuation(viewModel, androidId, null), 3);
                dialogInterface.dismiss();
                return;
        }
    }
}
