package delivery;

import android.content.Intent;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.dvir.vipdriver.R;
import com.welratec.dvir.ui.home.HomeFragment;
import com.welratec.dvir.ui.login.ForgotPasswordActivity;
import com.welratec.dvir.ui.login.UserVerificationActivity;

import app.util.AppUtils;

/**
 * Click listener shared by several screens; type picks the action and the class target is cast to.
 * 2: the home screen's vehicle button opens vehicle selection. 3: the verification screen's
 * "forgot password" opens the forgot-password screen.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final Object target;
    public final int type;

    public ButtonClickListener(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 2: {
                HomeFragment fragment = (HomeFragment) target;
                NavHostFragment.Companion.findNavController(fragment)
                        .navigate(R.id.action_navigation_dashboard_to_vehicleSelectionFragment);
                break;
            }
            case 3: {
                UserVerificationActivity activity = (UserVerificationActivity) target;
                AppUtils.startActivity(activity, ForgotPasswordActivity.class);
                break;
            }
            case 4: {
                // The breakdown report's date filter: the range screen gets the current range and
                // its answer comes back through the fragment's resultLauncher.
                com.welratec.dvir.ui.report.breakdown.BreakDownOverViewFragment fragment =
                        (com.welratec.dvir.ui.report.breakdown.BreakDownOverViewFragment) target;
                android.content.Intent intent = new android.content.Intent(fragment.getBaseContext(),
                        com.welratec.dvir.widget.datetimepicker.ReportDateDialogFilter.class)
                        .putExtra("fromDate", fragment.fromCalendar.getTimeInMillis())
                        .putExtra("toDate", fragment.toCalendar.getTimeInMillis())
                        .putExtra("datePosition", fragment.dateRangeFormat);
                fragment.resultLauncher.launch(intent);
                break;
            }
            case 5: {
                // The settings list's "View profile": the profile tab opened the settings screen,
                // so closing it shows the profile.
                com.welratec.dvir.ui.setting.SettingFragment fragment =
                        (com.welratec.dvir.ui.setting.SettingFragment) target;
                fragment.requireActivity().finish();
                break;
            }
            default:
                throw new IllegalArgumentException("No click action of type " + type);
        }
    }
}
