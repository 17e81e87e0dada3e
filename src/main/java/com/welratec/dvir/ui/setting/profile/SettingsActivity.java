package com.welratec.dvir.ui.setting.profile;

import android.os.Bundle;

import com.dvir.vipdriver.R;
import com.welratec.dvir.ui.setting.SettingFragment;

import java.io.File;

import app.base.AttachmentPickerFragment;
import app.binding.ActivitySettingsBinding;

/**
 * The app settings opened from the profile tab: SettingFragment under a toolbar with a back button.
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
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.settingsContainer, new SettingFragment())
                    .commit();
        }
    }

    @Override
    public void onFileSelected(File file, boolean fromCamera) {
        // The settings take no files.
    }
}
