/*
 * Handles the answer to a confirm dialog about assigning a vehicle. Confirming while connected
 * starts SetDriverCoroutine in the view model's scope and shows the loading indicator. Confirming
 * offline only shows a toast, and cancelling does nothing.
 */
package com.welratec.dvir.ui.vehicleSelection;

import androidx.lifecycle.ViewModelKt;

import coroutines.CoroutineLauncher;
import app.common.DialogUtils;
import app.vehicleselect.SetDriverCoroutine;
import app.vehicleselect.VehicleSelectionViewModel;

import com.dvir.vipdriver.R;

import java.util.Objects;

public final class VehicleUpdateCallback implements DialogUtils.ConfirmCallback {
    public final VehicleSelectionFragment fragment;
    public final int position;

    public VehicleUpdateCallback(VehicleSelectionFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void onConfirm() {
        if (fragment.getBaseContext().isConnected()) {
            VehicleSelectionViewModel viewModel = fragment.getViewModel();
            // The stored position value is what gets sent as the vehicle id.
            int vehicleId = this.position;
            Objects.requireNonNull(viewModel);
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null,
                    new SetDriverCoroutine(viewModel, vehicleId, null), 3);
            // The loading indicator stays until the fragment's details observer calls hideLoading.
            fragment.getBaseContext().showLoading();
        } else {
            fragment.showToast(fragment.getString(R.string.internet_connection_not_available));
        }
    }

    @Override
    public final void onCancel() {
    }
}
