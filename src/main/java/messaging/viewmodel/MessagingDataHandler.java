package messaging.viewmodel;

import com.welratec.dvir.ui.messaging.MessagingActivity;

import app.base.Result;
import errors.ErrorDialogs;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The answer to marking all messages read: nothing to show on success, the error dialog on
 * failure.
 */
public final class MessagingDataHandler implements Function1<Object, Unit> {
    private final MessagingActivity activity;

    public MessagingDataHandler(MessagingActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(Object value) {
        activity.hideProgress();
        if (value instanceof Result.Failure) {
            ErrorDialogs.showError((Result.Failure<?>) value, activity);
        }
        return Unit.INSTANCE;
    }
}
