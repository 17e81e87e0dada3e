package setting.profile.coroutines

import androidx.activity.z_2
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.ApiViewModel
import app.base.Result
import app.prefs.PreferenceStore
import com.welratec.dvir.data.roomdatabase.documentattachement.DocumentAttachmentItem
import com.google.gson.JsonObject
import com.welratec.dvir.model.InspectionFormData.DefaultItem
import com.welratec.dvir.model.UserInfo
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class ProfileViewModel : ApiViewModel() {

    /**
     * LiveData
     */
    @JvmField var logoutResult = MutableLiveData<Result<String>>()
    @JvmField val employeeName = MutableLiveData<String>()
    @JvmField val contactNumber = MutableLiveData<String>()
    @JvmField val driverEmail = MutableLiveData<String>()
    @JvmField val userName = MutableLiveData<String>()
    @JvmField var documentTypes = MutableLiveData<Result<ArrayList<DefaultItem>>>()
    @JvmField var genericResult = MutableLiveData<Result<JsonObject>>()
    @JvmField var driverDocuments = MutableLiveData<Result<ArrayList<DocumentAttachmentItem>>>()
    @JvmField val deleteResult = MutableLiveData<Result<JsonObject>>()
    @JvmField var privacyPolicy = MutableLiveData<Result<String>>()
    @JvmField var userStatus = MutableLiveData<Result<JsonObject>>()
    @JvmField var leaveTypes = MutableLiveData<Result<ArrayList<DefaultItem>>>()
    /** The address of the profile photo the server kept after an upload. */
    @JvmField val imagePath = MutableLiveData<String>()

    init {
        /**
         * Load profile data from the session
         */
        employeeName.value = getUserSession().getString("employeeName")
        contactNumber.value = getUserSession().getString("contactNumber")
        driverEmail.value = getUserSession().getString("driverEmail")
        userName.value = getUserSession().getString("userName")
    }

    /** Loads the profile data from the session again (after the edit screen changed it). */
    fun loadProfile() {
        employeeName.value = getUserSession().getString("employeeName")
        contactNumber.value = getUserSession().getString("contactNumber")
        driverEmail.value = getUserSession().getString("driverEmail")
    }

    /**
     * Get projects from userinfo
     */
    fun getProjects(): ArrayList<DefaultItem> {
        return getUserSession().getObject("userInfo", UserInfo::class.java)?.projects
            ?: ArrayList()
    }

    /**
     * Update User status
     */
    fun updateUserStatus(status: Int) {
        viewModelScope.launch {
            try {
                val api = getApi()
                val params = buildParams("user_status" to status)
                userStatus.value = z_2.j0(api.updateUserStatus(params))
            } catch (e: Exception) {
                e.printStackTrace()
                userStatus.value = Result.Failure(IllegalStateException(e))
            }
        }
    }

    /** Logs the driver out on the server; the answer goes to logoutResult. */
    fun logout(imei: String) {
        viewModelScope.launch { doDVIRLogout(imei) }
    }

    /** Loads the privacy policy address; the answer goes to privacyPolicy. */
    fun fetchPrivacyPolicy() {
        viewModelScope.launch { getPrivacyPolicy() }
    }

    /** Loads the driver document types; the answer goes to documentTypes. */
    fun fetchDocuments() {
        viewModelScope.launch { getDocumentType() }
    }

    /** Loads the leave types; the answer goes to leaveTypes. */
    fun fetchLeaveTypes() {
        viewModelScope.launch { getLeaveType() }
    }

    /** Deletes one of the driver's uploaded documents; the answer goes to deleteResult. */
    fun deleteDriverDocument(attachmentId: Int) {
        viewModelScope.launch { deleteEmployeeDocument(attachmentId) }
    }

    /**
     * Uploads the profile photo (uploadMMUImage, part "image" and EmployeeId); the server's image id
     * and the address it serves the photo at are stored, the address goes to imagePath, and the
     * server's message to genericResult.
     */
    suspend fun uploadProfileImage(file: File) {
        try {
            val part = MultipartBody.Part.createFormData("image", file.name, file.asRequestBody("image/*".toMediaTypeOrNull()))
            val response = getApi().uploadMmuImage(part, getUserSession().getIntOrZero("employeeId"))
            val data = response.data()
            if (response.isSuccess() && data != null) {
                getUserSession().putInt("imageId", data.get("image_id").asInt)
                getUserSession().putString("imagePath", data.get("image_path").asString)
                imagePath.value = data.get("image_path").asString
                genericResult.value = Result.Success(JsonObject().apply { addProperty("message", response.message()) })
            } else {
                genericResult.value = Result.Failure(IllegalStateException(response.message()))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            genericResult.value = Result.Failure(IllegalStateException(e))
        }
    }

    /** The session preferences (user status, project, ...). */
    fun getPreferences(): PreferenceStore = getUserSession()

    /** Sends the driver's new status (0 available, 1 not available, 2 on leave); the answer goes to userStatus. */
    fun setStatus(status: Int) {
        updateUserStatus(status)
    }
}
