/*
 * The progress indicator is turned off on every result. A success toasts the server's "message"
 * when present, then launches GetDriverDocumentContinuation in the ProfileViewModel's scope to
 * reload the list. A failure goes to ErrorDialogs.
 */
package setting.profile.coroutines;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.welratec.dvir.ui.setting.profile.DocumentActivity;

import app.base.Result;
import errors.ErrorDialogs;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The server's answer to a document delete: its message is shown and the documents are loaded
 * again; a failure is shown in the error dialog.
 */
public final class DocumentDeleteResultFunction implements Observer<Result<JsonObject>> {
    private final DocumentActivity activity;

    public DocumentDeleteResultFunction(DocumentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Result<JsonObject> result) {
        activity.setProgressVisible(false);
        if (result instanceof Result.Success) {
            JsonElement message = ((Result.Success<JsonObject>) result).data.get("message");
            if (message != null && !message.isJsonNull()) {
                activity.showToast(message.getAsString());
            }
            // ViewModelProvider on the same activity returns the ProfileViewModel instance the
            // activity already holds, so the reload reaches the LiveData its observers watch.
            ProfileViewModel viewModel = new ViewModelProvider(activity).get(ProfileViewModel.class);
            // Tied to viewModelScope, the reload is cancelled if the view model is cleared.
            // CoroutineStart.DEFAULT schedules it at once, and no extra context is added.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT, new GetDriverDocumentContinuation(viewModel));
        } else if (result instanceof Result.Failure) {
            ErrorDialogs.showError((Result.Failure<?>) result, activity);
        }
    }
}
