package messaging.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonObject;
import com.welratec.dvir.model.ConversationItem;

import app.base.ApiViewModel;
import app.base.Result;

/**
 * The driver's conversation with the office. activityEvents carries the loaded conversation,
 * sendEvents the answer to a sent message, dataEvents the answer to marking all messages read and
 * unreadCount the number of unread messages (dashboard badge; unchanged when the request fails). The coroutines in
 * MessagingCoroutines.kt fill them.
 */
public final class MessagingViewModel extends ApiViewModel {
    public final MutableLiveData<Result<ConversationItem>> activityEvents = new MutableLiveData<>();
    public final MutableLiveData<Result<JsonObject>> sendEvents = new MutableLiveData<>();
    public final MutableLiveData<Result<JsonObject>> dataEvents = new MutableLiveData<>();
    public final MutableLiveData<Integer> unreadCount = new MutableLiveData<>();
    /** The complaint the loaded conversation belongs to (0 before one is loaded). */
    public int complaintId;
}
