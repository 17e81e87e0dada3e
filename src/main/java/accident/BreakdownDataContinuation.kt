package accident

import androidx.activity.j0
import androidx.activity.u
import kotlinx.coroutines.CoroutineScope
import java.util.Calendar
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Coroutine body that loads the accident records (type_id 2; the breakdown list asks for type_id 1)
 * between two dates into accidentBreakdownsLiveData; launched by the accident overview through
 * launch(scope, block).
 * A failure is posted to the same LiveData.
 */
class BreakdownDataContinuation(
    private val viewModel: AccidentDetailViewModel,
    private val from: Calendar,
    private val to: Calendar,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        val body: suspend () -> Unit = { load() }
        return body.startCoroutineUninterceptedOrReturn(completion)
    }

    private suspend fun load() {
        val liveData = viewModel.accidentBreakdownsLiveData
        try {
            val response = viewModel.api.getBreakdownData(
                viewModel.buildParams(
                    "type_id" to 2,
                    "from_date" to from.timeInMillis,
                    "to_date" to to.timeInMillis,
                    "language_code" to viewModel.userSession.getStringOrEmpty("languageCode")
                )
            )
            liveData.value = response.j0()
        } catch (e: Exception) {
            e.printStackTrace()
            u(e, liveData)
        }
    }
}
