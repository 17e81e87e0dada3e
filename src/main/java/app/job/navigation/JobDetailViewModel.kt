package app.job.navigation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.ApiViewModel
import app.base.Result
import app.base.result
import app.base.toResult
import com.google.gson.JsonObject
import com.welratec.dvir.model.JobData
import kotlinx.coroutines.launch
import java.util.Calendar

/**
 * Jobs of the driver, the route/checkpoint display switches of the job map, and QR scans of jobs
 * and checkpoints.
 */
class JobDetailViewModel : ApiViewModel() {

    /** The job list of the last fetchList range. */
    @JvmField
    val jobListResult = MutableLiveData<Result<ArrayList<JobData>>>()

    /** Job detail of the map screen. */
    @JvmField
    val jobDetails = MutableLiveData<Result<Any>>()

    /** Outcome of submitScan: the server's answer to a scanned job or checkpoint code. */
    @JvmField
    val scanResult = MutableLiveData<Result<JsonObject>>()

    @JvmField
    var showRoute = false

    @JvmField
    var showCheckpoints = false

    /** Path settings sheet: whether the defined job path is drawn. */
    @JvmField
    var defineJobListVisibility = true

    /** Path settings sheet: whether the actually driven path is drawn. */
    @JvmField
    var actualPathListVisibility = true

    /** Loads the driver's jobs scheduled between the two calendars (epoch milliseconds). */
    fun fetchList(from: Calendar, to: Calendar) {
        viewModelScope.launch {
            try {
                jobListResult.value = api.getDriverJobList(
                    buildParams(
                        "from_date" to from.timeInMillis,
                        "to_date" to to.timeInMillis,
                        "language_code" to userSession.getStringOrEmpty("languageCode")
                    )
                ).toResult()
            } catch (e: Exception) {
                e.printStackTrace()
                jobListResult.value = e.result()
            }
        }
    }

    /** Sends a scanned job or checkpoint code with the job, its schedule and where the scan was made. */
    fun submitScan(
        code: String,
        jobId: Int,
        jobScheduleId: Int,
        checkpointId: Int,
        latitude: Double,
        longitude: Double
    ) {
        viewModelScope.launch {
            try {
                scanResult.value = api.saveJobScanData(
                    buildParams(
                        "qr_code_value" to code,
                        "job_id" to jobId,
                        "job_schedule_id" to jobScheduleId,
                        "check_point_id" to checkpointId,
                        "latitude" to latitude,
                        "longitude" to longitude
                    )
                ).toResult()
            } catch (e: Exception) {
                e.printStackTrace()
                scanResult.value = e.result()
            }
        }
    }
}
