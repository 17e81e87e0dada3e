/*
 * Screen for classifying one trip: it sets the trip's status and note and sends them through the
 * view model. onCreate reads the trip from the "data" intent extra before calling init, because
 * init needs it to preload the picker and both fields. Saving sends the vehicle id, the chosen
 * status name, the whole trip as JSON and the note, then shows progress. The view model's live
 * data result ends the screen with RESULT_OK on success, or shows an error dialog on failure.
 */
package com.welratec.dvir.ui.ixnomex

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.viewModels
import app.base.BindingActivity
import app.base.Result
import errors.ErrorDialogs
import checkincheckout.DefaultItemPickerDialog
import com.dvir.vipdriver.R
import com.google.gson.d_2
import com.welratec.dvir.databinding.ActivityAddTripStatusBinding
import com.welratec.dvir.model.InspectionFormData
import com.welratec.dvir.model.IxnoMexItem
import java.io.Serializable
import ixnomex.AddTripStatusViewModel

class AddTripStatusActivity : BindingActivity<ActivityAddTripStatusBinding>({ ActivityAddTripStatusBinding.inflate(it) }) {

    private val viewModel: AddTripStatusViewModel by viewModels()
    private lateinit var tripItem: IxnoMexItem
    private lateinit var tripStatusDialog: DefaultItemPickerDialog
    // Status choices with ids 0 to 3; the trip's own tripStatusId is passed with them to setItems.
    private var statusItems = arrayListOf<InspectionFormData.DefaultItem>()

    private fun init() {
        tripStatusDialog = DefaultItemPickerDialog(this, R.style.FullScreenDialogFilter)
        tripStatusDialog.setToolbarTitle(getString(R.string.trip_status))
        // Only the picked name is written to the field and the id is dropped, so saving sends the
        // status text, not its id.
        tripStatusDialog.onItemSelected = { _, checkName ->
            binding.rdTvTripStatus.valueText = checkName
        }
        statusItems.add(InspectionFormData.DefaultItem(0, getString(R.string.unclassified)))
        statusItems.add(InspectionFormData.DefaultItem(1, getString(R.string.business)))
        statusItems.add(InspectionFormData.DefaultItem(2, getString(R.string.personal)))
        statusItems.add(InspectionFormData.DefaultItem(3, getString(R.string.invalid)))

        tripStatusDialog.setItems(statusItems, tripItem.tripStatusId)

        binding.rdTvTripStatus.valueText = tripItem.tripStatus
        binding.rdEtNote.valueText = tripItem.note

        // Progress is hidden for every posted result before it is checked for success or failure.
        viewModel.liveData.observe(this) { result ->
            setProgressVisible(false)
            if (result is Result.Success) {
                setResult(Activity.RESULT_OK)
                finish()
            } else if (result is Result.Failure) {
                ErrorDialogs.showError(result, this)
            }
        }
        binding.rdTvTripStatus.onValueTextViewClick = {
            if (!tripStatusDialog.adapter.items.isEmpty()) {
                tripStatusDialog.show()
            }
        }
    }

    // The untyped getSerializableExtra overload used below API 33 is deprecated.
    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        showBackButton()
        setActionBarTitle(getString(R.string.trip_classification))
        intent?.let {
            val serializableExtra: Serializable? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializableExtra("data", IxnoMexItem::class.java)
            } else {
                it.getSerializableExtra("data") as? IxnoMexItem
            }
            // If the extra is missing or not an IxnoMexItem, this cast throws, so the screen
            // cannot start without a trip.
            tripItem = serializableExtra as IxnoMexItem
        }
        init()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_expense_detail, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_save -> {
                val tripStatusId = binding.rdTvTripStatus.valueText

                when {
                    // A null or empty field means no status was chosen, so a toast is shown and no
                    // request is sent.
                    tripStatusId.isNullOrEmpty() -> showToast(getString(R.string.please_select_tripStatus))
                    else -> {
                        val vehicleId = tripItem.vehicleId
                        val tripStatus = binding.rdTvTripStatus.valueText.toString()
                        val notes = binding.rdEtNote.valueText.toString()
                        val gson = d_2().a()
                        // Gson serializes the trip as it was received, without the new status or
                        // note.
                        val classifyTrip = gson.toJson(tripItem)
                        viewModel.doRequest(
                            vehicleId,
                            tripStatus,
                            classifyTrip,
                            notes,
                        )
                        setProgressVisible(true)
                    }
                }
            }
        }

        // Every item, including save, also goes to the base class handler.
        return super.onOptionsItemSelected(item)
    }
}
