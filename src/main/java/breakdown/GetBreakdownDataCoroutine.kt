package breakdown

import androidx.activity.y_2
import androidx.activity.z_2
import com.google.gson.k_2
import network.CargoApis
import java.util.Calendar

suspend fun BreakdownDetailViewModel.getBreakdownDataCoroutine(fromCalendar: Calendar,toCalendar:Calendar) {
    val networkResult = accidentBreakdowns

    try {
        val api: CargoApis = getApi()
        // Both bounds are sent as epoch milliseconds, so the time of day in each Calendar is part
        // of the range.
        val request: k_2 =
            buildParams(
                "type_id" to 1,
                "from_date" to fromCalendar.timeInMillis,
                "to_date" to  toCalendar.timeInMillis
            )
        val response = api.getBreakdownData(request)
        networkResult.value = z_2.j0(response)
    } catch (e: Exception) {
        e.printStackTrace()
        y_2.u(e, accidentBreakdowns)
    }
}
