/*
 * Runs the activation screen. onCreate wires the region picker and the connect button, observes
 * two LiveData streams from ActivationViewModel and, when online, asks for the region list.
 * connect() sends the trimmed key. The activation observer records which server was used and then
 * hands over to UserNameActivity. Every request shows the progress indicator first, and each
 * observer hides it before handling Success or Failure.
 */
package com.welratec.dvir.ui.activation;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.ViewModelProvider;

import app.activation.ActivationViewModel;
import app.adapter.RegionSpinnerAdapter;
import app.base.BindingActivity;
import app.base.Result;
import app.base.ViewClickHandler;
import app.util.AppUtils;

import com.dvir.vipdriver.R;
import com.welratec.dvir.model.ActivationItem;
import com.welratec.dvir.model.RegionData;
import com.welratec.dvir.ui.login.UserNameActivity;

import databinding.ActivityActivationBinding;

import java.util.ArrayList;

/**
 * First-run screen: the user picks a region (server) and enters an activation key; the key is
 * exchanged for the server configuration, which is stored, then the user-name screen opens.
 */
public final class ActivationActivity extends BindingActivity<ActivityActivationBinding> {

    /**
     * Assigned in onCreate before any observer or connect() can use it.
     */
    public ActivationViewModel viewModel;

    /** The region picked from the list; picking one fills in its activation key. */
    public RegionData selectedRegion;

    public ActivationActivity() {
        super(ActivityActivationBinding::inflate);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(ActivationViewModel.class);
        ActivityActivationBinding binding = getBinding();

        // Opens the full region list on a tap, without the user having to type a filter first.
        binding.serverName.setOnClickListener(v -> binding.serverName.showDropDown());
        binding.serverName.setOnItemClickListener((AdapterView<?> parent, View view, int position, long id) -> {
            selectedRegion = (RegionData) parent.getItemAtPosition(position);
            // Passing false sets the text without re-filtering the adapter, so the next dropdown
            // still lists every region.
            binding.serverName.setText(selectedRegion.getRegionName(), false);
            binding.activationKey.setText(selectedRegion.getActivationKey());
        });
        binding.btnConnect.setOnClickListener(new ViewClickHandler(this, 2));

        viewModel.getRegionLiveData().observe(this, result -> {
            // Hidden on both outcomes, because showProgress ran before getRegion().
            hideProgress();
            if (result instanceof Result.Success) {
                ArrayList<RegionData> regions = ((Result.Success<ArrayList<RegionData>>) result).data;
                // A null list becomes an empty adapter, so the picker opens with no entries.
                binding.serverName.setAdapter(new RegionSpinnerAdapter(this,
                        regions != null ? regions : new ArrayList<>()));
            } else if (result instanceof Result.Failure) {
                showToast(((Result.Failure<?>) result).message);
            }
        });

        viewModel.getActivationLiveData().observe(this, result -> {
            hideProgress();
            if (result instanceof Result.Success) {
                ActivationItem item = ((Result.Success<ActivationItem>) result).data;
                // Trimmed the same way as in connect(), so surrounding spaces do not break the
                // comparison, e.g. " abc " matches a region key "abc".
                String key = binding.activationKey.getText().toString().trim();
                // The region's name is shown as the connected server when its own key was used.
                boolean regionKey = selectedRegion != null && selectedRegion.getActivationKey().equals(key);
                // An edited or hand-typed key stores an empty string, e.g. region key "abc" but
                // "abd" entered gives "".
                getSettings().putString("connected_to", regionKey ? selectedRegion.getRegionName() : "");
                AppUtils.startActivity(this, UserNameActivity.class);
                // Finishing removes this screen from the back stack, so Back from the user-name
                // screen does not return here.
                finish();
            } else if (result instanceof Result.Failure) {
                showToast(((Result.Failure<?>) result).message);
            }
        });

        // Offline, the region list is never requested and the picker stays without an adapter.
        if (isNetworkAvailable()) {
            showProgress();
            viewModel.getRegion();
        } else {
            showToast(getString(R.string.no_internet_available));
        }
    }

    /** Sends the entered activation key; called once a region and a key are given. */
    public final void connect() {
        // Offline, the method returns before showProgress, so there is no indicator for the
        // observer to hide.
        if (!isNetworkAvailable()) {
            showToast(getString(R.string.no_internet_available));
            return;
        }
        showProgress();
        viewModel.getActivationData(getBinding().activationKey.getText().toString().trim());
    }
}
