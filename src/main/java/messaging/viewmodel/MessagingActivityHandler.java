/*
 * Observes the conversation LiveData. Every value first hides the progress. A Success is cast to
 * ConversationItem and its messages fill the adapter's full and filtered lists, while a Failure
 * goes to ErrorDialogs. Any other value only hides the progress.
 */
package messaging.viewmodel;

import android.view.View;

import com.welratec.dvir.model.ConversationItem;
import com.welratec.dvir.ui.messaging.MessagingActivity;

import java.util.ArrayList;

import app.base.Result;
import errors.ErrorDialogs;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Shows the loaded conversation: the messages (scrolled to the newest) or the no-data text when
 * there are none; a failure is shown in the error dialog.
 */
public final class MessagingActivityHandler implements Function1<Object, Unit> {
    private final MessagingActivity activity;

    public MessagingActivityHandler(MessagingActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(Object value) {
        // Progress is hidden first, so it goes away on every outcome.
        activity.hideProgress();
        if (value instanceof Result.Success) {
            ConversationItem item = (ConversationItem) ((Result.Success<?>) value).data;
            ArrayList<ConversationItem.Conversation> messages = item.getConversation();
            // The no-data text depends only on the list, so it updates even before an adapter
            // exists.
            activity.getBinding().tvNoData.setVisibility(messages.isEmpty() ? View.VISIBLE : View.GONE);
            if (activity.adapter != null) {
                activity.adapter.setConversations(messages);
                // The filtered list gets its own copy, so filtering it leaves the full list
                // intact.
                activity.adapter.setFilteredConversationList(new ArrayList<>(messages));
                // Both lists were replaced, so the whole view is refreshed.
                activity.adapter.notifyDataSetChanged();
                if (!messages.isEmpty()) {
                    // Index size-1 is the last message. The empty case is skipped because there it
                    // would be -1.
                    activity.getBinding().rvMessaging.scrollToPosition(messages.size() - 1);
                }
            }
        } else if (value instanceof Result.Failure) {
            ErrorDialogs.showError((Result.Failure<?>) value, activity);
        }
        return Unit.INSTANCE;
    }
}
