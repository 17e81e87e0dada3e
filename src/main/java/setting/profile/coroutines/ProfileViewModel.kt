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

    init {
        /**
         * Load profile data from the session
         */
        employeeName.value = getUserSession().getString("employeeName")
        contactNumber.value = getUserSession().getString("contactNumber")
        driverEmail.value = getUserSession().getString("driverEmail")
        userName.value = getUserSession().getString("userName")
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

    /** The session preferences (user status, project, ...). */
    fun getPreferences(): PreferenceStore = getUserSession()

    /** Sends the driver's new status (0 available, 1 not available, 2 on leave); the answer goes to userStatus. */
    fun setStatus(status: Int) {
        updateUserStatus(status)
    }
}
