package app.driver.photo

import androidx.lifecycle.MutableLiveData
import app.base.ApiViewModel
import app.base.Result
import com.google.gson.JsonObject
import com.welratec.dvir.model.DriverImagesItem

/**
 * The driver's photos: the list (getDriverImages), uploads (uploadDriverImage), deletions
 * (deleteDriverImage) and the face-id command (sendCommandOfDriverFaceId) each report to their
 * LiveData.
 */
class DriverImageViewModel : ApiViewModel() {
    /** The API service the photo calls use. */
    val _api get() = api

    @JvmField
    val driverImages = MutableLiveData<Result<ArrayList<DriverImagesItem>>>()

    @JvmField
    val uploadResult = MutableLiveData<Result<JsonObject>>()

    @JvmField
    val deleteResult = MutableLiveData<Result<JsonObject>>()

    /** Cleared to null once observers have seen the command's outcome. */
    @JvmField
    val faceIdResult = MutableLiveData<Result<JsonObject>?>()

    /** The session's user, employee and project ids, as every photo call sends them. */
    fun defaultParams(): JsonObject = buildParams()
}
