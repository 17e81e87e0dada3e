/*
 * Loads three levels of filter choices from the API: companies, branches for a company_id, and
 * vehicles for a branch_id. Each one is published into its own LiveData as a Result. Each loader
 * launches in viewModelScope, so the request is cancelled when the ViewModel is cleared, and the
 * LiveData value is set on the main thread. A successful response with non-null data becomes
 * Result.Success. An unsuccessful response or null data becomes Result.Failure carrying the
 * response message. A thrown exception is printed and passed to y_2.u together with the target
 * LiveData. The three calls are independent, and nothing here enforces calling them in order.
 */
package app.filter

import androidx.activity.y_2
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.ApiViewModel
import app.base.Result
import com.welratec.dvir.model.FilterItems
import com.welratec.dvir.model.VehicleItem
import kotlinx.coroutines.launch

class FilterDialogViewModel : ApiViewModel() {

    /**
     * Each call overwrites the previous value, so observers only see the latest result for that
     * level.
     */
    @JvmField val companyData = MutableLiveData<Result<ArrayList<FilterItems>>>()
    @JvmField val branchData = MutableLiveData<Result<ArrayList<FilterItems>>>()
    @JvmField val vehicleData = MutableLiveData<Result<ArrayList<FilterItems>>>()

    fun getCompanyData() {
        viewModelScope.launch {
            try {
                val api = api
                val params = buildParams()
                val response = api.getUserCompanyFilters(params)
                when {
                    response.isSuccessful -> {
                        // The cast is to a nullable type, so null data falls through to the
                        // Failure branch, while data of another class throws ClassCastException
                        // and is handled by the catch block.
                        val list = response.data as ArrayList<FilterItems>?
                        when {
                            list != null -> companyData.value = Result.Success(list)
                            else -> companyData.value = Result.Failure(IllegalStateException(response.message))
                        }
                    }
                    else -> companyData.value = Result.Failure(IllegalStateException(response.message))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                y_2.u(e, companyData)
            }
        }
    }

    fun getBranchData(companyId: String) {
        viewModelScope.launch {
            try {
                val api = api
                // Branches are scoped by the company id passed in under the key company_id.
                val params = buildParams(Pair("company_id", companyId))
                val response = api.getUserBranch(params)
                when {
                    response.isSuccessful -> {
                        val list = response.data as ArrayList<FilterItems>?
                        when {
                            list != null -> branchData.value = Result.Success(list)
                            else -> branchData.value = Result.Failure(IllegalStateException(response.message))
                        }
                    }
                    else -> branchData.value = Result.Failure(IllegalStateException(response.message))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                y_2.u(e, branchData)
            }
        }
    }

    fun getVehicleData(branchId: String) {
        viewModelScope.launch {
            try {
                val api = api
                // Vehicles are scoped by the branch id passed in under the key branch_id.
                val params = buildParams(Pair("branch_id", branchId))
                val response = api.getUserVehicle(params)
                when {
                    response.isSuccessful -> {
                        // Unlike the other two loaders, this response is read as VehicleItem and
                        // converted, so vehicleData keeps the same FilterItems element type as
                        // companyData and branchData.
                        val list = response.data as ArrayList<VehicleItem>?
                        when {
                            list != null -> {
                                val list1 = ArrayList<FilterItems>()
                                // For example, two VehicleItems become two FilterItems, each built
                                // as FilterItems(vehicleNo, vehicleId, true) in the original
                                // order.
                                for (x in list) list1.add(FilterItems(x.vehicleNo, x.vehicleId, true))
                                vehicleData.value = Result.Success(list1)
                            }
                            else -> vehicleData.value = Result.Failure(IllegalStateException(response.message))
                        }
                    }
                    else -> vehicleData.value = Result.Failure(IllegalStateException(response.message))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                y_2.u(e, vehicleData)
            }
        }
    }
}
