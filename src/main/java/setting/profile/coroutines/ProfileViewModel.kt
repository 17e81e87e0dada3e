package setting.profile.coroutines

import androidx.activity.z_2
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.ApiViewModel
import app.base.Result
import app.model.DocumentAttachmentItem
import com.google.gson.JsonObject
import com.welratec.dvir.model.InspectionFormData.DefaultItem
import com.welratec.dvir.model.UserInfo
import kotlinx.coroutines.launch

class ProfileViewModel : ApiViewModel() {

    /**
     * LiveData
     */
    var logoutResult = MutableLiveData<Result<String>>()
    val employeeName = MutableLiveData<String>()
    val contactNumber = MutableLiveData<String>()
    val driverEmail = MutableLiveData<String>()
    val userName = MutableLiveData<String>()
    var documentTypes = MutableLiveData<Result<ArrayList<DefaultItem>>>()
    var genericResult = MutableLiveData<Result<JsonObject>>()
    var driverDocuments = MutableLiveData<Result<ArrayList<DocumentAttachmentItem>>>()
    val deleteResult = MutableLiveData<Result<JsonObject>>()
    var privacyPolicy = MutableLiveData<Result<String>>()
    var userStatus = MutableLiveData<Result<JsonObject>>()
    var leaveTypes = MutableLiveData<Result<ArrayList<DefaultItem>>>()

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

}
