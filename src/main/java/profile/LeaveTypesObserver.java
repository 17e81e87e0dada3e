/*
 * Handles the leave-type list a ProfileFragment asked for. The HUD is dismissed first on every
 * result. A success writes the list into the shared preference store and only then starts
 * LeaveActivity. A failure opens the error dialog against the hosting activity.
 */
package profile;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.welratec.dvir.model.InspectionFormData;
import com.welratec.dvir.ui.setting.leave.LeaveActivity;
import com.welratec.dvir.ui.setting.profile.ProfileFragment;

import java.util.ArrayList;

import app.base.Result;
import app.network.AppDependencyProvider;
import errors.ErrorDialogs;

/**
 * Stores the leave types under "leaveTypes" and opens the leave screen, or shows the failure.
 */
public final class LeaveTypesObserver implements Observer<Result<ArrayList<InspectionFormData.DefaultItem>>> {
    private final ProfileFragment fragment;

    public LeaveTypesObserver(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Result<ArrayList<InspectionFormData.DefaultItem>> result) {
        fragment.dismissProgressHud();
        if (result instanceof Result.Success) {
            // The provider singleton is created on first use, so the store is reachable even if
            // nothing set it up earlier.
            if (AppDependencyProvider.instance == null) {
                AppDependencyProvider.instance = new AppDependencyProvider();
            }
            AppDependencyProvider.instance.getPreferences().putList("leaveTypes", ((Result.Success<ArrayList<InspectionFormData.DefaultItem>>) result).data);
            // requireContext throws if the fragment is no longer attached when the result arrives.
            fragment.startActivity(new Intent(fragment.requireContext(), LeaveActivity.class));
        } else if (result instanceof Result.Failure) {
            ErrorDialogs.showError((Result.Failure<?>) result, fragment.requireActivity());
        }
    }
}
