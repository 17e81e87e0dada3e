package messaging.viewmodel;

import androidx.lifecycle.ViewModelKt;

import com.welratec.dvir.ui.messaging.MessagingActivity;

import app.base.Result;
import errors.ErrorDialogs;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * After a message was sent the input is cleared and the conversation loaded again; a failure is
 * shown in the error dialog and the typed text is kept.
 */
public final class MessagingSendHandler implements Function1<Object, Unit> {
    private final MessagingActivity activity;

    public MessagingSendHandler(MessagingActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(Object value) {
        activity.hideProgress();
        if (value instanceof Result.Success) {
            activity.getBinding().messageInput.setText("");
            MessagingViewModel viewModel = activity.getViewModel();
            ci.f_2.q(ViewModelKt.getViewModelScope(viewModel), null, new ConversationListCoroutine(viewModel, null), 3);
        } else if (value instanceof Result.Failure) {
            ErrorDialogs.showError((Result.Failure<?>) value, activity);
        }
        return Unit.INSTANCE;
    }
}
