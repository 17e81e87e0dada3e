/*
 * Shows one checkpoint passed in the fragment arguments. initViews reads the checkpoint, puts its
 * name in the action bar and fills six text views, then attaches the two button handlers.
 * resultLauncher is created with the fragment, so the result of the screen it starts reaches
 * ResultCallbackHandler.
 */
package com.welratec.dvir.ui.daldarel;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.welratec.dvir.base.BaseFragment;
import com.welratec.dvir.model.DaldaRel;

import app.base.ViewClickHandler;
import app.binding.FragmentTripCheckpointDetailsBinding;
import app.callback.ResultCallbackHandler;
import dashboard2.DispatchClickListener;

/**
 * Details of one checkpoint of a trip (a DaldaRel). Preview opens the delivery screen read-only;
 * Deliver opens it for the delivery, and a successful delivery (RESULT_OK) closes this screen.
 * The checkpoint comes in the arguments under "checkPoint".
 */
public final class CheckPointDetailsFragment extends BaseFragment<FragmentTripCheckpointDetailsBinding> {
    public static final int INITIAL_VALUE = 0;

    public DaldaRel checkPoint;

    /**
     * Registered as a field initializer because activity-result registration must happen before
     * the fragment reaches CREATED.
     */
    public final ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), new ResultCallbackHandler(this, 8));

    public CheckPointDetailsFragment() {
        super(FragmentTripCheckpointDetailsBinding::inflate);
    }

    @Override
    public void initViews() {
        Bundle arguments = getArguments();
        // instanceof is false for a missing key or another type, so checkPoint then stays null.
        if (arguments != null && arguments.getParcelable("checkPoint") instanceof DaldaRel) {
            checkPoint = (DaldaRel) arguments.getParcelable("checkPoint");
        }
        FragmentTripCheckpointDetailsBinding binding = getBinding();
        // Without a checkpoint the title and texts keep their layout defaults, but the buttons
        // below are still wired.
        if (checkPoint != null) {
            setActionBarTitle(checkPoint.getCheckpointName());
            binding.tvCheckpointName.setText(checkPoint.getCheckpointName());
            binding.tvTripName.setText(checkPoint.getTripName());
            binding.tvAddress.setText(checkPoint.getAddress());
            binding.tvStatus.setText(checkPoint.getStatus());
            binding.tvEstArrival.setText(checkPoint.getEstArrivalTime());
            binding.tvActualArrival.setText(checkPoint.getActualArrivalTime());
        }
        binding.btnPreview.setOnClickListener(new ViewClickHandler(this, 11));
        binding.btnDeliver.setOnClickListener(new DispatchClickListener(this, 6));
    }
}
