/*
 * Asks the server to delete one attachment of the logged-in employee and reports the outcome
 * through deleteResult.
 */
package setting.profile.coroutines

import androidx.activity.y_2
import app.base.Result
import com.google.gson.JsonObject

/**
 * Delete Employee Document
 */
suspend fun ProfileViewModel.deleteEmployeeDocument(attachmentId: Int) {
    try {
        val api = getApi()
        // The employee id comes from the session key "employeeId".
        val params = buildParams("attachment_id" to attachmentId, "employee_id" to getUserSession().getInt("employeeId"))
        val response = api.deleteEmployeeDocument(params)
        if (response.isSuccess()) {
            val data = JsonObject()
            // The message is wrapped in a JsonObject under "message" because deleteResult carries
            // a JsonObject, not a String.
            data.addProperty("message", response.message())
            deleteResult.value = Result.Success(data)
        } else {
            deleteResult.value = Result.Failure(IllegalStateException(response.message()))
        }
    } catch (e: Exception) {
        e.printStackTrace()
        y_2.u(e, deleteResult)
    }
}
