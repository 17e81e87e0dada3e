/*
 * Hides the HUD, then turns a successful address into an ACTION_VIEW intent handed to whatever app
 * handles it. A failure goes to the error dialog.
 */
package profile;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.Observer;

import com.welratec.dvir.ui.setting.profile.ProfileFragment;

import app.base.Result;
import errors.ErrorDialogs;

/**
 * Opens the privacy policy address the server returned in the browser, or shows the failure.
 */
public final class PrivacyPolicyObserver implements Observer<Result<String>> {
    private final ProfileFragment fragment;

    public PrivacyPolicyObserver(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Result<String> result) {
        fragment.dismissProgressHud();
        if (result instanceof Result.Success) {
            String url = ((Result.Success<String>) result).data;
            try {
                fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (ActivityNotFoundException e) {
                fragment.showToast(url);
            }
        } else if (result instanceof Result.Failure) {
            ErrorDialogs.showError((Result.Failure<?>) result, fragment.requireActivity());
        }
    }
}
