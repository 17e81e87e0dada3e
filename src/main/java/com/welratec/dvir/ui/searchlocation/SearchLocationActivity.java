package com.welratec.dvir.ui.searchlocation;

import app.base.AttachmentPickerFragment;
import app.binding.CoordinatorBinding;
import checks.NullChecks;
import app.location.SearchLocationFragment;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import com.dvir.vipdriver.R;

import java.io.File;

/**
 * Screen titled with choose_location whose layout comes from ActivityBindingInflater. Its
 * mapContainer id is passed below together with a new SearchLocationFragment.
 */
public final class SearchLocationActivity extends AttachmentPickerFragment<CoordinatorBinding> {
    public SearchLocationActivity() {
        super(ActivityBindingInflater.INSTANCE);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideActionBar();
        setupToolbar();
        String string = getString(R.string.choose_location);
        NullChecks.checkNotNullExpression(string, "getString(R.string.choose_location)");
        setActionBarTitle(string);
        // A new SearchLocationFragment is created only on first creation; on recreation from
        // saved state the restored one is kept.
        if (savedInstanceState == null) {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            FragmentTransaction backStackRecord = supportFragmentManager.beginTransaction();
            backStackRecord.replace(R.id.mapContainer, new SearchLocationFragment());
            backStackRecord.commit();
        }
    }

    /**
     * Picked files are ignored on this screen.
     */
    @Override
    public final void onFileSelected(File file, boolean z10) {
    }
}
