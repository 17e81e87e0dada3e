/*
 * Holds one LiveData per server request behind the dashboard. Each request runs in viewModelScope,
 * posts its outcome and then resets the LiveData to null. Parameters combine the session's user,
 * project and employee ids with call-specific values through buildParams. The top-level suspend
 * functions in this package fill tripIdResult, ixnoMexResult and workLogResult in the same way.
 */
package dashboard2

import android.location.Location
import androidx.activity.y_2
import androidx.activity.z_2
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.ApiViewModel
import app.base.Result
import app.common.AppConstants
import com.welratec.dvir.model.CheckInCheckOutItem
import com.welratec.dvir.model.DashboardItem
import com.welratec.dvir.model.DocumentAttachmentListItem
import com.welratec.dvir.model.InspectionFormData
import com.welratec.dvir.model.TripClasiificationDetailItem
import com.welratec.dvir.model.WorkLogItem
import java.util.Calendar
import kotlinx.coroutines.launch

/**
 * View model for the DVIR dashboard: summary, check-in / check-out and the
 * trip and work-log results.
 */
class DashboardViewModel : ApiViewModel() {
    /**
     * Each LiveData here holds a Result for one request, and null means no outcome is pending, so
     * observers must skip null.
     */
    val dashboardData = MutableLiveData<Result<DashboardItem?>>()
    /**
     * Set by checkIxnoMexCoroutine to the trip_id from the classification reply, or to 0 when the
     * reply has none.
     */
    val tripIdResult = MutableLiveData<Result<Int?>>()
    val lastIdResult = MutableLiveData<Result<Int?>>()
    /**
     * Set by endClassifiedTripCoroutine to the ended trip's classification details.
     */
    val ixnoMexResult = MutableLiveData<Result<TripClasiificationDetailItem?>>()
    val checkInCheckOutResult = MutableLiveData<Result<CheckInCheckOutItem?>>()
    val inspectionFormsResult = MutableLiveData<Result<ArrayList<InspectionFormData.DefaultItem>?>>()
    val defaultInspectionFormsResult = MutableLiveData<Result<ArrayList<InspectionFormData.DefaultItem>?>>()
    val workLogResult = MutableLiveData<Result<WorkLogItem?>>()
    @JvmField val documentAttachmentsResult = MutableLiveData<Result<DocumentAttachmentListItem?>>()

    /**
     * Both flags are read from the session on every access rather than cached, and they are false
     * when the key is absent.
     */
    val isCheckedIn: Boolean get() = userSession.getBoolean("isCheckedIn", false)
    val isWorkLogOn: Boolean get() = userSession.getBoolean("is_worklog_on", false)

    /** Checks the employee in to or out of a vehicle; the outcome goes to checkInCheckOutResult, which is cleared afterwards. */
    fun checkInCheckOut(isCheckIn: Boolean, isForceCheckIn: Boolean, qrCode: String,
                        item: CheckInCheckOutItem, lastLocation: Location?, currentAddress: String) {
        viewModelScope.launch {
            try {
                // projectId falls back to AppConstants.defaultLimit when the session lacks it, and
                // a null lastLocation is sent as latitude and longitude 0.0.
                checkInCheckOutResult.value = z_2.j0(api.performDriverCheckInCheckOut(
                    buildParams(
                        "user_id" to userSession.getIntOrZero("userId"),
                        "project_id" to userSession.getInt("projectId", AppConstants.defaultLimit),
                        "qr_code" to qrCode,
                        "is_check_in" to isCheckIn,
                        "force_allocate" to isForceCheckIn,
                        "vehicle_id" to item.vehicleId,
                        "employee_id" to userSession.getIntOrZero("employeeId"),
                        "old_employee_id" to item.oldEmployeeId,
                        "latitude" to (lastLocation?.latitude ?: 0.0),
                        "longitude" to (lastLocation?.longitude ?: 0.0),
                        "address" to currentAddress
                    )))
            } catch (e: Exception) {
                e.printStackTrace()
                y_2.u(e, checkInCheckOutResult)
            }
            // Runs after both success and a caught exception, so the outcome is delivered once and
            // a later observer sees null rather than a stale result.
            checkInCheckOutResult.value = null
        }
    }

    /** Loads the dashboard summary from the first day of the current month until now. */
    fun getDVIRDashboard() {
        viewModelScope.launch {
            try {
                val calendar = Calendar.getInstance()
                // These use the device's default time zone. Milliseconds are reset too, so day 17
                // at 14:32:05.123 becomes day 1 at 00:00:00.000.
                calendar.set(Calendar.HOUR_OF_DAY, 0)
                calendar.set(Calendar.MINUTE, 0)
                calendar.set(Calendar.SECOND, 0)
                calendar.set(Calendar.MILLISECOND, 0)
                calendar.set(Calendar.DAY_OF_MONTH, 1)
                val startTime = calendar.getTimeInMillis()
                // A fresh instance supplies the current moment, because the first one was moved
                // back to the start of the month.
                val endTime = Calendar.getInstance().getTimeInMillis()
                // Both bounds are sent as epoch milliseconds, so on day 17 the range runs from day
                // 1 at local midnight to now.
                dashboardData.value = z_2.j0(api.getDvirDashboard(buildParams("from_date" to startTime, "to_date" to endTime)))
            } catch (e: Exception) {
                e.printStackTrace()
                y_2.u(e, dashboardData)
            }
            dashboardData.value = null
        }
    }
}
