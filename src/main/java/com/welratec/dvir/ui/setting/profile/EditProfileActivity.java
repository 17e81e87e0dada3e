/*
 * Loads the name, contact number and email from the shared PreferenceStore into the form and
 * writes them back on save. Only the name is required. The other two fields are stored trimmed
 * even when they are empty, and they overwrite the earlier values.
 */
package com.welratec.dvir.ui.setting.profile;

import android.os.Bundle;

import com.dvir.vipdriver.R;

import app.base.BindingActivity;
import app.binding.ActivityEditProfileBinding;
import app.network.AppDependencyProvider;
import app.prefs.PreferenceStore;

/**
 * Edits the profile the profile tab shows: the driver's name, contact number and email as kept in
 * the session. Save stores them and closes the screen; a blank name is refused.
 */
public final class EditProfileActivity extends BindingActivity<ActivityEditProfileBinding> {

    public EditProfileActivity() {
        super(ActivityEditProfileBinding::inflate);
    }

    private static PreferenceStore session() {
        // Creates the shared provider if nothing has created it yet.
        if (AppDependencyProvider.instance == null) {
            AppDependencyProvider.instance = new AppDependencyProvider();
        }
        return AppDependencyProvider.instance.getPreferences();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar();
        showBackButton();
        setActionBarTitle(getString(R.string.edit_profile));
        ActivityEditProfileBinding views = getBinding();
        PreferenceStore session = session();
        views.etEmployeeName.setText(session.getString("employeeName"));
        views.etContactNumber.setText(session.getString("contactNumber"));
        views.etDriverEmail.setText(session.getString("driverEmail"));
        views.btnSave.setOnClickListener(v -> {
            // The name is trimmed before the check, so a name of only spaces is refused.
            String name = views.etEmployeeName.getText().toString().trim();
            if (name.isEmpty()) {
                showToast(getString(R.string.please_enter_name));
                return;
            }
            session.putString("employeeName", name);
            session.putString("contactNumber", views.etContactNumber.getText().toString().trim());
            session.putString("driverEmail", views.etDriverEmail.getText().toString().trim());
            // The result is set before finish, so the screen that opened this one receives
            // RESULT_OK.
            setResult(RESULT_OK);
            finish();
        });
    }
}
