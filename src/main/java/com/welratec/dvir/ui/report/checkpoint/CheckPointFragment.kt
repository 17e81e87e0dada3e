/*
 * Shows a job's checkpoints. initViews reads the navigation arguments, wires the adapter's row
 * callbacks and observes the view model's checkpoints LiveData, then calls refreshData.
 * refreshData fetches the list in viewModelScope, fills the header counts and writes the LiveData,
 * and the observer turns that into list rows or an error. Dismissing a load dialog triggers
 * another refresh, and delivery screens report back through the activity result launcher.
 */
package com.welratec.dvir.ui.report.checkpoint

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.adapter.CheckpointAdapter
import app.base.Result
import app.base.result
import app.base.toResult
import app.belrovan.sheet.LoadSelectionDialog
import app.binding.FragmentCheckPointBinding
import app.callback.ActivityCallback
import checkpoint.ActionCheckPointFragmentToCheckPointDetailsFragment
import checkpoint.CheckPointFragmentArgs
import checkpoint.CheckpointListViewModel
import com.dvir.vipdriver.R
import com.welratec.dvir.base.BaseFragment
import com.welratec.dvir.model.CheckpointData
import com.welratec.dvir.model.Checkpoints
import com.welratec.dvir.ui.delivery.DeliveryActivity
import com.welratec.dvir.ui.feedback.FeedBackFormActivity
import errors.ErrorDialogs
import kotlinx.coroutines.launch

/**
 * The checkpoints of one job (getCheckPointList): the visited / missed / upcoming counts and a
 * row per checkpoint; a row opens its details, its buttons deliver, preview, load and unload.
 */
class CheckPointFragment :
    BaseFragment<FragmentCheckPointBinding>(FragmentCheckPointBinding::inflate) {

    /**
     * Scoped to this fragment, so the LiveData survives configuration changes.
     */
    private val viewModel by viewModels<CheckpointListViewModel>()
    private val adapter = CheckpointAdapter()
    /**
     * The default arguments stay in use when the fragment was started without an arguments bundle.
     */
    private var args = CheckPointFragmentArgs()

    /** A delivery or its feedback form started from a row: RESULT_OK reloads the list. */
    private val deliveryLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
            ActivityCallback(this, 9) as ActivityResultCallback<ActivityResult>)

    override fun initViews() {
        // args is replaced only when an arguments bundle exists.
        arguments?.let { args = CheckPointFragmentArgs.fromBundle(it) }
        setActionBarTitle(args.jobName)
        binding.rvCheckpoint.adapter = adapter
        // The adapter hands rows over as Any, so the cast assumes every row is a Checkpoints.
        adapter.itemClickListener = { _, item ->
            findNavController().navigate(
                ActionCheckPointFragmentToCheckPointDetailsFragment(
                    item as Checkpoints, args.jobId, args.jobStatus, args.jobScheduleId
                )
            )
        }
        // rowAction adapts the adapter's (position, item) callbacks to handlers that only need the
        // item.
        adapter.onCheckpointClick = rowAction { openDelivery(it, false) }
        adapter.onPreviewClick = rowAction { openDelivery(it, true) }
        adapter.onLoadClick = rowAction { openLoadSelection(it, true) }
        adapter.onUnloadClick = rowAction { openLoadSelection(it, false) }
        // Observing with viewLifecycleOwner detaches the observer when the view is destroyed,
        // which avoids duplicate observers after the view is recreated.
        viewModel.checkpoints.observe(viewLifecycleOwner) { result ->
            dismissProgressHud()
            when (result) {
                is Result.Success -> {
                    // An empty list shows the no-data view but still clears the adapter below.
                    binding.noDataView.noDataView.isVisible = result.data.isEmpty()
                    // The list is cleared first, so a refresh replaces the rows instead of
                    // appending to them.
                    adapter.clearItems()
                    adapter.setItems(result.data as ArrayList<Any?>)
                }
                is Result.Failure -> ErrorDialogs.handleError(result, getBaseContext())
            }
        }
        refreshData()
    }

    private fun rowAction(block: (Checkpoints) -> Unit) = object : (Int, Checkpoints) -> Unit {
        override fun invoke(position: Int, item: Checkpoints) = block(item)
    }

    /** Loads the job's checkpoints and their counts again. */
    fun refreshData() {
        showProgressHud()
        viewModel.viewModelScope.launch {
            // Any exception from the call is turned into a failure result instead of propagating
            // out of the coroutine.
            val result = try {
                viewModel.api.getCheckPointList(
                    viewModel.buildParams("job_id" to args.jobId, "job_schedule_id" to args.jobScheduleId)
                ).toResult()
            } catch (e: Exception) {
                e.printStackTrace()
                e.result<CheckpointData>()
            }
            // Counts change only on success; after a failure the previous counts stay on screen.
            if (result is Result.Success) {
                showCounts(result.data)
                viewModel.checkpoints.value = Result.Success(result.data.checkpoints)
            } else {
                viewModel.checkpoints.value = (result as Result.Failure).exception.result()
            }
        }
    }

    private fun showCounts(data: CheckpointData) {
        // For example, with three visited checkpoints this produces the visited label, ": " and 3.
        binding.tvVisited.text = getString(R.string.visited) + ": " + data.totalVisited
        binding.tvMissed.text = getString(R.string.missed) + ": " + data.totalMissed
        binding.tvUpcoming.text = getString(R.string.upcoming) + ": " + data.totalUpcoming
    }

    /** Deliver opens the feedback form first when the checkpoint has one; preview shows the delivery made. */
    private fun openDelivery(item: Checkpoints, preview: Boolean) {
        // Preview always opens DeliveryActivity. Delivering opens FeedBackFormActivity when the
        // checkpoint reports that a form is available.
        val target = if (!preview && item.isFeedbackFormAvailable) FeedBackFormActivity::class.java
        else DeliveryActivity::class.java
        deliveryLauncher.launch(
            Intent(requireContext(), target)
                .putExtra("data", item)
                .putExtra("is_preview", preview)
                .putExtra("is_from_job", true)
                .putExtra("job_id", args.jobId)
                .putExtra("is_feedback_form_available", item.isFeedbackFormAvailable)
        )
    }

    private fun openLoadSelection(item: Checkpoints, isFromLoad: Boolean) {
        val dialog = LoadSelectionDialog()
        dialog.arguments = Bundle().apply {
            // The dialog gets both the checkpoint id and its actualPointId, each under its own
            // key.
            putInt("check_point_id", item.id)
            putBoolean("is_from_load", isFromLoad)
            putInt("actual_job_id", item.actualPointId)
        }
        dialog.listener = object : LoadSelectionDialog.DismissCallback {
            // Any dismissal refreshes, whether or not anything was loaded or unloaded.
            override fun onDismiss() = refreshData()
        }
        // childFragmentManager ties the dialog to this fragment rather than to the activity.
        dialog.show(childFragmentManager, "load_selection")
    }
}
