package messaging.viewmodel

import androidx.activity.y_2
import androidx.activity.z_2
import app.base.Result
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// The messaging requests, each a launchable block (Java callers pass a trailing null
// Continuation, which is unused). Every answer goes to one of the view model's LiveData.

/** Loads the conversation into activityEvents and remembers its complaint id. */
class ConversationListCoroutine(
    private val viewModel: MessagingViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val result = z_2.j0(viewModel.api.getChatData(viewModel.buildParams()))
            if (result is Result.Success) {
                viewModel.complaintId = result.data.complaintId
            }
            viewModel.activityEvents.value = result
        } catch (e: Exception) {
            e.printStackTrace()
            y_2.u(e, viewModel.activityEvents)
        }
    }
}

/** Marks all of the driver's messages read; the answer goes to dataEvents. */
class AllMessageReadCoroutine(
    private val viewModel: MessagingViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            viewModel.dataEvents.value = z_2.j0(viewModel.api.allMessageRead(viewModel.buildParams()))
        } catch (e: Exception) {
            e.printStackTrace()
            y_2.u(e, viewModel.dataEvents)
        }
    }
}

/** Sends one message in the loaded conversation; the answer goes to sendEvents. */
class SendMessageCoroutine(
    private val viewModel: MessagingViewModel,
    private val message: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val params = viewModel.buildParams("message" to message, "complaint_id" to viewModel.complaintId)
            viewModel.sendEvents.value = z_2.j0(viewModel.api.sendMessage(params))
        } catch (e: Exception) {
            e.printStackTrace()
            y_2.u(e, viewModel.sendEvents)
        }
    }
}

/** Loads the number of unread messages into unreadCount. */
class UnreadMessageCountCoroutine(
    private val viewModel: MessagingViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val result = z_2.j0(viewModel.api.getUnreadMessageCount(viewModel.buildParams()))
            if (result is Result.Success) {
                viewModel.unreadCount.value = result.data.unreadCount
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
