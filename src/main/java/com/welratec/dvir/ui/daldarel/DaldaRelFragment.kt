/*
 * Lists the checkpoints of one trip. initViews builds DaldaRelAdapter, routes its deliver and
 * preview callbacks to openDelivery with the matching preview flag, and loads the list.
 * refreshData runs the request in the view model's scope and turns both the response and any
 * exception into a Result. Success fills the list; Failure goes to ErrorDialogs.
 */
package com.welratec.dvir.ui.daldarel

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.adapter.DaldaRelAdapter
import app.base.ApiViewModel
import app.base.Result
import app.base.result
import app.base.toResult
import app.binding.FragmentCheckPointBinding
import app.callback.ActivityCallback
import com.welratec.dvir.base.BaseFragment
import com.welratec.dvir.model.DaldaRel
import com.welratec.dvir.ui.delivery.DeliveryActivity
import errors.ErrorDialogs
import kotlinx.coroutines.launch

/**
 * The checkpoints of one driver trip (getDriverTripsDetail, argument "trip_id"); Deliver and
 * Preview open the trip delivery, and a delivery made (RESULT_OK) reloads the list.
 */
class DaldaRelFragment : BaseFragment<FragmentCheckPointBinding>(FragmentCheckPointBinding::inflate) {

    private val viewModel by viewModels<ApiViewModel>()
    private lateinit var adapter: DaldaRelAdapter

    /**
     * Created with the fragment, as result registration requires.
     */
    private val deliveryLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
            ActivityCallback(this, 0) as ActivityResultCallback<ActivityResult>)

    override fun initViews() {
        adapter = DaldaRelAdapter(requireActivity())
        binding.rvCheckpoint.adapter = adapter
        adapter.onDeliverClick = { _, item -> openDelivery(item, false) }
        adapter.onPreviewClick = { _, item -> openDelivery(item, true) }
        refreshData()
    }

    fun refreshData() {
        showProgressHud()
        // viewModelScope runs on the main dispatcher, so the binding and adapter updates after the
        // request stay on the UI thread.
        viewModel.viewModelScope.launch {
            val result = try {
                // A missing "trip_id" argument sends 0.
                viewModel.api.getDriverTripsDetail(
                    viewModel.buildParams("trip_id" to (arguments?.getInt("trip_id") ?: 0))
                ).toResult()
            } catch (e: Exception) {
                // A thrown exception becomes a Failure, so it reaches the same error handling as a
                // failed response.
                e.result()
            }
            // Dismissed before branching, so the HUD closes on both outcomes.
            dismissProgressHud()
            when (result) {
                is Result.Success -> {
                    binding.noDataView.noDataView.isVisible = result.data.isEmpty()
                    // Clearing first makes a reload replace the rows instead of appending
                    // duplicates.
                    adapter.clearItems()
                    adapter.setItems(result.data)
                }
                is Result.Failure -> ErrorDialogs.handleError(result, getBaseContext())
            }
        }
    }

    private fun openDelivery(item: DaldaRel, preview: Boolean) {
        // "is_from_job" false makes DeliveryActivity read "data" as a DaldaRel rather than a job
        // checkpoint.
        deliveryLauncher.launch(
            Intent(requireContext(), DeliveryActivity::class.java)
                .putExtra("data", item)
                .putExtra("is_preview", preview)
                .putExtra("is_from_job", false)
        )
        Unit
    }
}
