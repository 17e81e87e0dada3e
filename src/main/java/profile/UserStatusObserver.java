/*
 * Handles the reply to a status change from a ProfileFragment. The HUD is dismissed first. On
 * success the "user_status" and "message" fields are read separately from the reply, so either one
 * can be missing without affecting the other. On failure the error dialog opens against the
 * hosting activity.
 */
package profile;

import androidx.lifecycle.Observer;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.welratec.dvir.ui.setting.profile.ProfileFragment;

import app.base.Result;
import app.network.AppDependencyProvider;
import errors.ErrorDialogs;

/**
 * Stores the user status the server confirmed ("user_status": 1 not available, 2 on leave, else
 * available) in the session and shows its message, or shows the failure.
 */
public final class UserStatusObserver implements Observer<Result<JsonObject>> {
    private final ProfileFragment fragment;

    public UserStatusObserver(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Result<JsonObject> result) {
        fragment.dismissProgressHud();
        if (result instanceof Result.Success) {
            JsonObject data = ((Result.Success<JsonObject>) result).data;
            JsonElement status = data.get("user_status");
            // Only a present, non-null status is written under "userStatus"; otherwise the stored
            // value stays as it was. Gson's getAsInt also parses a numeric string, so "2" stores
            // 2.
            if (status != null && !status.isJsonNull()) {
                if (AppDependencyProvider.instance == null) {
                    AppDependencyProvider.instance = new AppDependencyProvider();
                }
                AppDependencyProvider.instance.getPreferences().putInt("userStatus", status.getAsInt());
            }
            // The message is toasted whether or not a status came with it.
            JsonElement message = data.get("message");
            if (message != null && !message.isJsonNull()) {
                fragment.showToast(message.getAsString());
            }
        } else if (result instanceof Result.Failure) {
            ErrorDialogs.showError((Result.Failure<?>) result, fragment.requireActivity());
        }
    }
}
