/*
 * Supplies DateHeaderDecoration with the day label and header flag for each adapter position. It
 * reads the adapter's filtered list on each call, so headers follow the current filter. An
 * out-of-range position, or a missing adapter, gives an empty label and no header.
 */
package messaging.viewmodel;

import com.welratec.dvir.model.ConversationItem;
import com.welratec.dvir.ui.messaging.MessagingActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import checkincheckout.DateHeaderDecoration;

/**
 * Day headers of the conversation: a message starts a new day when it is the first one or its day
 * differs from the previous message's; the header shows that day.
 */
public final class MessagingHeaderHandler implements DateHeaderDecoration.HeaderDataProvider {
    private final MessagingActivity activity;

    public MessagingHeaderHandler(MessagingActivity activity) {
        this.activity = activity;
    }

    /**
     * This is null until the activity has an adapter.
     */
    private List<ConversationItem.Conversation> messages() {
        return activity.adapter != null ? activity.adapter.getFilteredConversationList() : null;
    }

    private static String day(ConversationItem.Conversation message) {
        // A new formatter is made per call, in the device's default time zone, so days are
        // compared by local date.
        return new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(new Date(message.getDateTimeMillis()));
    }

    @Override
    public String headerText(int position) {
        List<ConversationItem.Conversation> list = messages();
        // Invalid positions get an empty label instead of an index error.
        if (list == null || position < 0 || position >= list.size()) {
            return "";
        }
        return day(list.get(position));
    }

    @Override
    public boolean isHeader(int position) {
        List<ConversationItem.Conversation> list = messages();
        // Positions outside the list are never headers.
        if (list == null || position < 0 || position >= list.size()) {
            return false;
        }
        // Formatted days are compared, so messages at 23:50 and 00:10 local time differ and get a
        // header between them. Position 0 short-circuits the check, so index -1 is never read.
        return position == 0 || !day(list.get(position)).equals(day(list.get(position - 1)));
    }
}
