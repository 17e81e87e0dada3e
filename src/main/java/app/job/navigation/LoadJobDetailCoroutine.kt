package app.job.navigation

import app.base.Result
import app.base.result
import app.base.toResult
import kotlinx.coroutines.CoroutineScope

/**
 * Loads one job's details (its report: defined and driven path, checkpoints, vehicle, summary) for
 * the job and schedule given, and posts the Result to jobDetails. The last argument is unused; it
 * is there for callers that launch this as a coroutine block.
 */
class LoadJobDetailCoroutine(
    private val viewModel: JobDetailViewModel,
    private val jobId: Int,
    private val jobScheduleId: Int,
    @Suppress("UNUSED_PARAMETER") unused: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val response = viewModel.api.getJobDetailData(
                viewModel.buildParams("job_id" to jobId, "job_schedule_id" to jobScheduleId)
            )
            @Suppress("UNCHECKED_CAST")
            viewModel.jobDetails.value = response.toResult() as Result<Any>
        } catch (e: Exception) {
            e.printStackTrace()
            viewModel.jobDetails.value = e.result()
        }
    }
}
