/*
 * Runs the password sign-in step. login first makes sure an FCM token is available, fetching one
 * from Firebase Messaging and caching it when the session has none, then hands off to
 * performLoginOperation, which calls the login endpoint in viewModelScope. On success it spreads
 * the returned user info across userSession and the shared preferences of AppDependencyProvider,
 * switches the locale and sets up map providers before posting to userInfoLiveData.
 * loadVerificationState reads back the verification type and login flags stored earlier, for
 * example by userLoginData.
 */
package app.auth

import android.content.Context
import androidx.activity.N
import androidx.activity.u
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.ApiViewModel
import app.base.Result
import app.common.AppConstants
import coroutines.CoroutineLauncher
import app.network.AppDependencyProvider
import app.util.MapProviderInitializer
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.welratec.dvir.model.UserInfo
import java.lang.IllegalStateException
import kotlinx.coroutines.launch

class UserVerificationViewModel : ApiViewModel() {
    var languageCode: String = "en"
    val userInfoLiveData = MutableLiveData<Result<UserInfo?>>()
    val verificationTypeLiveData = MutableLiveData<Int>()
    /**
     * The first value is whether the user is logged in, the second whether the user is activated.
     */
    val loginStatusLiveData = MutableLiveData<Pair<Boolean, Boolean>>()
    
    fun loadVerificationState() {
        // If nothing is stored yet, this yields 0.
        verificationTypeLiveData.value = userSession.getIntOrZero("verificationType")
        
        loginStatusLiveData.value = Pair(
            userSession.getBooleanDefaultFalse("isUserLogin"),
            userSession.getBooleanDefaultFalse("isUserActivated")
        )
        
    }
    
    
    
    fun performLoginOperation(
        context: Context,
        password: String,
        mobileIMEI: String,
        verificationType: Int,
        fcmKey: String,
        isRelogin: Boolean
    ) {
        viewModelScope.launch {
            try {
                // The request reads user_name and fcm_key from userSession, not from the
                // parameters. The fcmKey argument is only passed to saveUserSession.
                val response = api.doDvirLogin(
                    buildParams(
                        "user_name" to userSession.getStringOrEmpty("userName"),
                        "password" to password,
                        "fcm_key" to userSession.getString("fcmKey", ""),
                        "mobile_imei" to mobileIMEI,
                        "device_type" to "android",
                        "version" to "1.36.0",
                        "package" to "com.example.inspectionapp",
                        "verification_type" to verificationType,
                        "is_relogin" to isRelogin,
                    ))
                if (response.isSuccessful) {
                    // A successful response without data is reported as a failure, and the
                    // coroutine stops before any session state is written.
                    val userInfoResponse = response.data ?: run {
                        userInfoLiveData.value = Result.Failure(IllegalStateException(response.message))
                        return@launch
                    }
                    userSession.putObject("userInfo", userInfoResponse)
                    
                    // Missing user or employee ids are stored as 0.
                    userSession.saveUserSession(
                        userInfoResponse.userId ?: 0,
                        userInfoResponse.employeeId ?: 0,
                        userInfoResponse.employeeName,
                        password,
                        userInfoResponse.timeZone,
                        userInfoResponse.timeFormat,
                        fcmKey,
                        userInfoResponse.languageCode,
                        userInfoResponse.contactNumber,
                        userInfoResponse.driverEmail
                    )
                    
                    languageCode = userInfoResponse.languageCode
                    // If setting the locale fails, the error is only logged, so login still
                    // completes.
                    try {
                        CoroutineLauncher.getInstance().setLocale(context, languageCode)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    
                    // Falls back to dd-MM-yyyy when the server sends no date format.
                    AppDependencyProvider.getInstance().preferences.putString(
                        "userDateFormate",
                        userInfoResponse.dateFormat ?: "dd-MM-yyyy"
                    )
                    AppDependencyProvider.getInstance().preferences.putInt(
                        "company_id",
                        userInfoResponse.companyId ?: 0
                    )
                    AppDependencyProvider.getInstance().preferences.putString(
                        "company_name",
                        userInfoResponse.companyName
                    )
                    // The map list is stored as JSON first, because initMapProviders below reads
                    // it back from these same preferences.
                    AppDependencyProvider.getInstance().preferences.putString(
                        "mapProviderData",
                        Gson().toJson(userInfoResponse.maps)
                    )
                    AppDependencyProvider.getInstance().preferences.putInt(
                        "imageId",
                        userInfoResponse.imageId
                    )
                    
                    MapProviderInitializer.initMapProviders(AppDependencyProvider.getInstance().preferences)
                    
                    // With no projects, projectId is set to AppConstants.defaultLimit. Otherwise
                    // any stored value is left unchanged.
                    if (userInfoResponse.projects.isEmpty()) {
                        userSession.putInt("projectId", AppConstants.defaultLimit)
                    }
                    userSession.putBoolean("isCheckedIn", userInfoResponse.isCheckIn)
                    AppDependencyProvider.getInstance().preferences.putObject(
                        "appConfig",
                        userInfoResponse.appConfig
                    )
                    AppDependencyProvider.getInstance().preferences.putString(
                        "currency_unit",
                        userInfoResponse.currencyUnit.orEmpty()
                    )
                    AppDependencyProvider.getInstance().preferences.putBoolean(
                        "is_vehicle_allocated",
                        userInfoResponse.isVehicleAllocated
                    )
                    AppDependencyProvider.getInstance().preferences.putBoolean(
                        "is_allow_messaging",
                        userInfoResponse.isAllowMessaging
                    )
                    AppDependencyProvider.getInstance().preferences.putInt(
                        "userStatus",
                        userInfoResponse.userStatus
                    )
                    N = null
                    // Success is posted only after every preference above has been written.
                    userInfoLiveData.value = Result.Success(userInfoResponse)
                } else {
                    userInfoLiveData.value = Result.Failure(IllegalStateException(response.message))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Network or parsing errors end up as a failure on userInfoLiveData.
                u(e, userInfoLiveData)
            }
        }
    }
    
    /**
     * Gets the FCM token before logging in. A cached key is used straight away; otherwise the
     * request waits for Firebase.
     */
    fun login(
        context: Context,
        password: String,
        mobileIMEI: String,
        verificationType: Int,
        isRelogin: Boolean
    ) {
        try {
            var fcmKey = userSession.getString("fcmKey", "")
            
            // On a successful fetch, the complete listener caches the token and logs in. On
            // failure, that listener does nothing and the failure listener logs in with the
            // still-empty key. So in both outcomes performLoginOperation runs once.
            if (fcmKey.isEmpty()) {
                FirebaseMessaging.getInstance().token.
                    addOnCompleteListener { task ->
                        if (task.isSuccessful) {
                            fcmKey = task.result.orEmpty()
                            userSession.putString("fcmKey", fcmKey)
                            performLoginOperation(context, password, mobileIMEI, verificationType, fcmKey, isRelogin)
                        }
                    }
                FirebaseMessaging.getInstance().token.
                    addOnFailureListener {
                        performLoginOperation(context, password, mobileIMEI, verificationType, fcmKey, isRelogin)
                    }
            } else {
                performLoginOperation(context, password, mobileIMEI, verificationType, fcmKey, isRelogin)
                
            }
        } catch (e: Exception) {
            e.printStackTrace()
            u(e, userInfoLiveData)
        }
    }
}
