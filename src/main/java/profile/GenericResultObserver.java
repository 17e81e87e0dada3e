/*
 * Each result first dismisses the fragment's progress HUD. A success then toasts the reply's
 * "message" field, and a failure is passed to ErrorDialogs with the hosting activity.
 */
package profile;

import androidx.lifecycle.Observer;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.welratec.dvir.ui.setting.profile.ProfileFragment;

import app.base.Result;
import errors.ErrorDialogs;

/**
 * Shows the server's message of a finished profile request, or the failure.
 */
public final class GenericResultObserver implements Observer<Result<JsonObject>> {
    private final ProfileFragment fragment;

    public GenericResultObserver(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Result<JsonObject> result) {
        fragment.dismissProgressHud();
        if (result instanceof Result.Success) {
            JsonObject data = ((Result.Success<JsonObject>) result).data;
            JsonElement message = data.get("message");
            // A reply without "message", or with JSON null there, shows nothing. Gson's
            // getAsString throws on JsonNull, so this check must come before it.
            if (message != null && !message.isJsonNull()) {
                fragment.showToast(message.getAsString());
            }
        } else if (result instanceof Result.Failure) {
            ErrorDialogs.showError((Result.Failure<?>) result, fragment.requireActivity());
        }
    }
}
