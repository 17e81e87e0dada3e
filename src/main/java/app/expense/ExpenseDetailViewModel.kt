/*
 * Loads branch, vehicle and fuel/toll lookup data for the expense detail screen and submits an
 * expense, optionally with a file attachment, through the api inherited from ApiViewModel. Each
 * public method launches a coroutine in viewModelScope and reports its outcome only by writing a
 * Result into one of the LiveData fields, so the screen observes those fields instead of getting
 * return values. Branch and vehicle lists are sorted by name, ignoring case, and reduced to
 * DefaultItem id/name pairs before publishing. Saving turns an AddExpenseItem into multipart
 * parts, uploads an image compressed off the main thread or any other file unchanged, and for
 * action 3 also publishes the returned overview.
 */
package app.expense

import android.content.Context
import androidx.activity.y_2
import androidx.activity.z_2
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.ApiViewModel
import app.common.AppConstants
import app.base.Result
import com.welratec.dvir.model.AddExpenseItem
import com.welratec.dvir.model.BranchItem
import com.welratec.dvir.model.ExpenseCategoryTypeItem
import com.welratec.dvir.model.ExpenseOverViewItem
import com.welratec.dvir.model.FuelAndTollExtraItem
import com.welratec.dvir.model.InspectionFormData
import com.welratec.dvir.model.VehicleItem
import id.zelory.compressor.Compressor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ExpenseDetailViewModel : ApiViewModel() {
    /**
     * The list-valued fields all publish id/name DefaultItem pairs wrapped in Result, so one
     * observer pattern handles Success and Failure for each lookup.
     */
    val branches = MutableLiveData<Result<ArrayList<InspectionFormData.DefaultItem>>>()
    /**
     * Receives the action code of a save only after the server reports success, so observers can
     * tell which operation finished.
     */
    val saveAction = MutableLiveData<Int>()
    val saveMessage = MutableLiveData<Result<String>>()
    val subTypeItems = MutableLiveData<Result<ArrayList<InspectionFormData.DefaultItem>>>()
    val vehicles = MutableLiveData<Result<ArrayList<InspectionFormData.DefaultItem>>>()
    @JvmField val fuelAndTollExtra = MutableLiveData<Result<FuelAndTollExtraItem>>()
    val fuelSources = MutableLiveData<Result<ArrayList<InspectionFormData.DefaultItem>>>()
    val jobItems = MutableLiveData<Result<ArrayList<InspectionFormData.DefaultItem>>>()
    /**
     * Written only by insertUpdateExpense, and only when action is 3 or the call throws.
     */
    val expenseOverview = MutableLiveData<Result<ExpenseOverViewItem>>()
    val expenseTypes = MutableLiveData<Result<ArrayList<InspectionFormData.DefaultItem>>>()
    val categories = MutableLiveData<Result<ArrayList<ExpenseCategoryTypeItem>>>()

    fun fetchBranchData(
        companyId: String,
    ) {
        // viewModelScope runs on the main dispatcher, which is why the results below can be
        // assigned with value instead of postValue.
        viewModelScope.launch {
            try {
                val response = api.getBranchData(
                    userSession.getIntOrZero("userId"),
                    companyId
                )
                if (response.isSuccess) {
                    val data = response.data
                    if (data != null) {
                        // Sorting is skipped for zero or one branch, where order cannot change.
                        if (data.size > 1) {
                            // Names are trimmed and lowercased with Locale.ENGLISH so that, for
                            // example, " beta" and "Alpha" sort as "alpha" before "beta" whatever
                            // the device locale.
                            data.sortWith(Comparator { obj1: BranchItem, obj2: BranchItem ->
                                compareValues(
                                    obj1.branchName.trim().lowercase(Locale.ENGLISH),
                                    obj2.branchName.trim().lowercase(Locale.ENGLISH)
                                )
                            })
                        }
                        val list = arrayListOf<InspectionFormData.DefaultItem>()
                        data.forEach {
                            list.add(
                                InspectionFormData.DefaultItem(
                                    it.branchId.toInt(),
                                    it.branchName
                                )
                            )
                        }
                        branches.value = Result.Success(list)
                        // Returning here keeps the failure assignment below from overwriting the
                        // success.
                        return@launch
                    }
                }
                // Reached when the call is not successful or when it succeeds with null data;
                // either way the server message becomes the error.
                branches.value = Result.Failure(IllegalStateException(response.message))
            } catch (e: Exception) {
                e.printStackTrace()
                y_2.u(e, branches)
            }
        }
    }

    fun fetchFuelAndTollExtra(dateTime: String, expenseTypeId: Int, vehicleId: Int) {
        viewModelScope.launch {
            try {
                val params = buildParams(
                    "date_time" to dateTime,
                    "expense_type_id" to expenseTypeId,
                    "vehicle_id" to vehicleId,
                )
                val resource = z_2.j0(api.getFuelAndTollExtraData(params))
                // postValue is used here, unlike the other fetches, so the value reaches observers
                // on a later main-thread pass rather than at once.
                fuelAndTollExtra.postValue(resource)
            } catch (e: Exception) {
                e.printStackTrace()
                fuelAndTollExtra.postValue(Result.Failure(e))
            }
        }
    }

    fun fetchVehicleData(
        companyId: String,
        branchId: String,
    ) {
        viewModelScope.launch {
            try {
                val params = buildParams(
                    "company_id" to companyId,
                    "is_map_data" to false,
                    "branch_id" to branchId
                )
                val response = api.getUserVehicle(params)
                if (response.isSuccess) {
                    val data = response.data
                    if (data != null) {
                        // Same ordering rule as branches: trimmed, English-lowercased vehicle
                        // numbers, skipped for lists of zero or one.
                        if (data.size > 1) {
                            data.sortWith(Comparator { obj1: VehicleItem, obj2: VehicleItem ->
                                compareValues(
                                    obj1.vehicleNo.trim().lowercase(Locale.ENGLISH),
                                    obj2.vehicleNo.trim().lowercase(Locale.ENGLISH)
                                )
                            })
                        }
                        val list = arrayListOf<InspectionFormData.DefaultItem>()
                        data.forEach {
                            list.add(InspectionFormData.DefaultItem(it.vehicleId, it.vehicleNo))
                        }
                        vehicles.value = Result.Success(list)
                        return@launch
                    }
                }
                // Null data on a successful response is treated as a failure, as in
                // fetchBranchData.
                vehicles.value = Result.Failure(IllegalStateException(response.message))
            } catch (e: Exception) {
                e.printStackTrace()
                y_2.u(e, vehicles)
            }
        }
    }

    fun insertUpdateExpense(
        context: Context,
        action: Int,
        item: AddExpenseItem,
    ) {
        // These are written onto the caller's item before the coroutine starts, so the caller sees
        // the session values even if the upload later fails.
        item.userId = userSession.getIntOrZero("userId")
        item.projectId = userSession.getInt("projectId", AppConstants.defaultLimit)
        viewModelScope.launch {
            try {
                var dataFilePart: MultipartBody.Part? = null
                var fileAbsolutePathRequestBody: RequestBody? = null
                var fileNameRequestBody: RequestBody? = null
                // An empty path means no attachment; then the file part, path and file name parts
                // all stay null and are passed to addExpense as null.
                if (!item.fileAbsolutePath.equals("", ignoreCase = true)) {
                    val imgFile = File(item.fileAbsolutePath)
                    // Attachment path: <yyyy-MM-dd>/<millis>_<fileName>
                    val pathBuilder = StringBuilder()
                    pathBuilder.append(
                        try {
                            // If formatting fromDate throws, the date segment is empty and the
                            // stored path starts with "/", for example "/<millis>_receipt.pdf".
                            SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(Date(item.fromDate))
                        } catch (e: Exception) {
                            e.printStackTrace()
                            ""
                        }
                    )
                    pathBuilder.append("/")
                    // The current time in milliseconds keeps two uploads of the same file name on
                    // one day at distinct paths.
                    pathBuilder.append(System.currentTimeMillis())
                    pathBuilder.append("_")
                    pathBuilder.append(item.fileName)
                    var compressedImgFile: File? = null
                    if (!item.isImage) {
                        val requestFile = imgFile.asRequestBody((if (item.isImage) "image/*" else "*/*").toMediaType())
                        dataFilePart = MultipartBody.Part.createFormData("data", imgFile.name, requestFile)
                    } else {
                        // Compression reads and writes files, so it runs on the IO dispatcher and
                        // resumes on the main thread with the compressed copy.
                        compressedImgFile = withContext(Dispatchers.IO) {
                            Compressor.compress(context, imgFile)
                        }
                    }
                    // Only set in the image branch; the part carries the compressed bytes but
                    // keeps the original file name, so the server sees the user's name rather than
                    // the compressor's.
                    compressedImgFile?.let {
                        val requestFile = it.asRequestBody("image/*".toMediaType())
                        dataFilePart = MultipartBody.Part.createFormData("data", imgFile.name, requestFile)
                    }
                    // The server receives the built date/millis/name path and the bare file name
                    // as separate text parts.
                    fileAbsolutePathRequestBody = pathBuilder.toString()
                        .toRequestBody("text/plain".toMediaType())
                    fileNameRequestBody = item.fileName
                        .toRequestBody("text/plain".toMediaType())
                }

                // Every free-text field is sent as a text/plain part, while ids, amounts and dates
                // go to addExpense as they are.
                val jobDescriptionRequestBody = item.description
                    .toRequestBody("text/plain".toMediaType())
                val objectId = item.objectId
                    .toRequestBody("text/plain".toMediaType())
                val branchId = item.branchId
                    .toRequestBody("text/plain".toMediaType())
                val companyId = item.companyId
                    .toRequestBody("text/plain".toMediaType())
                val referenceNumber = item.referenceNumber
                    .toRequestBody("text/plain".toMediaType())
                val locationAddress = item.locationAddress
                    .toRequestBody("text/plain".toMediaType())
                val subTypeName = item.subTypeName
                    .toRequestBody("text/plain".toMediaType())
                val fuelSourceName = item.fuelSourceName
                    .toRequestBody("text/plain".toMediaType())

                val response = api.addExpense(
                    item.userId,
                    item.projectId,
                    action,
                    companyId,
                    branchId,
                    objectId,
                    item.categoryId,
                    item.typeId,
                    item.subTypeId,
                    subTypeName,
                    item.amount,
                    jobDescriptionRequestBody,
                    item.fromDate,
                    item.toDate,
                    item.workHour,
                    item.odometer,
                    item.filledLiter,
                    item.expenseId,
                    referenceNumber,
                    item.fuelSourceId,
                    fuelSourceName,
                    item.fuelTypeId,
                    item.expenseJobId,
                    item.jobAllocation,
                    locationAddress,
                    fileNameRequestBody,
                    fileAbsolutePathRequestBody,
                    dataFilePart,
                )
                // saveAction is set before saveMessage, so an observer of the message can already
                // read which action succeeded.
                if (response.isSuccess) {
                    saveAction.value = action
                    saveMessage.value = Result.Success(response.message)
                    // Only action 3 carries an overview in its response; other actions leave
                    // expenseOverview untouched on success.
                    if (action == 3) {
                        val data = response.data
                        // A successful action 3 with null data still reports success through
                        // saveMessage but publishes nothing to expenseOverview.
                        if (data != null) {
                            expenseOverview.value = Result.Success(data)
                        }
                    }
                } else {
                    saveMessage.value = Result.Failure(IllegalStateException(response.message))
                    // The failure is mirrored into expenseOverview only for action 3, so screens
                    // waiting on the overview are not left without a result.
                    if (action == 3) {
                        expenseOverview.value = Result.Failure(IllegalStateException(response.message))
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // On any exception, including compression or multipart building, both saveMessage
                // and expenseOverview are passed to y_2.u, whatever the action was.
                y_2.u(e, saveMessage)
                y_2.u(e, expenseOverview)
            }
        }
    }
}
