package com.welratec.dvir.ui.setting.profile;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;

import com.dvir.vipdriver.R;

import java.io.File;

import app.base.AttachmentPickerFragment;
import app.binding.ActivitySettingsBinding;

/**
 * The app settings opened from the profile tab: SettingFragment under a toolbar with a back button,
 * hosted by a NavHostFragment on the app's graph started at navigation_setting, so its rows navigate
 * by the graph's actions.
 */
public final class SettingsActivity extends AttachmentPickerFragment<ActivitySettingsBinding> {

    public SettingsActivity() {
        super(ActivitySettingsBinding::inflate);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar();
        showBackButton();
        setActionBarTitle(getString(R.string.settings_card));
        NavHostFragment host = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.settingsContainer);
        NavController navController = host.getNavController();
        NavGraph graph = navController.getNavInflater().inflate(R.xml.mobile_navigation);
        graph.setStartDestination(R.id.navigation_setting);
        navController.setGraph(graph, null);
    }

    @Override
    public void onFileSelected(File file, boolean fromCamera) {
        // The settings take no files.
    }
}
