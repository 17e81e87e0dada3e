/*
 * Wires the back and submit buttons and reacts to each value that ActionViewModel's result
 * LiveData posts. Every value hides the progress indicator. A success shows its payload as a toast
 * and closes the screen, and a failure is passed to ErrorDialogs.
 */
package com.welratec.dvir.ui.login;

import android.os.Bundle;

import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import app.auth.ActionViewModel;
import app.base.BindingActivity;
import app.base.Result;
import app.belrovan.sheet.ClickHandler;
import app.binding.ActivityForgotPasswordBinding;

import errors.ErrorDialogs;

import kotlin.jvm.internal.Reflection;

/**
 * Asks for the user name and requests a password reset for it (ClickHandler type 2 sends the
 * request); the server's message is shown and the screen closes on success.
 */
public final class ForgotPasswordActivity extends BindingActivity<ActivityForgotPasswordBinding> {
    public static final int initialValue = 0;

    /**
     * The model is created or fetched on the first getValue() in onCreate and kept in this
     * activity's ViewModelStore, so it survives configuration changes.
     */
    public final ViewModelLazy<ActionViewModel> viewModel = new ViewModelLazy<>(
            Reflection.getOrCreateKotlinClass(ActionViewModel.class),
            () -> getViewModelStore(),
            () -> getDefaultViewModelProviderFactory(),
            () -> getDefaultViewModelCreationExtras());

    public ForgotPasswordActivity() {
        // The base class uses this inflater to build the binding that getBinding() returns.
        super(ActivityForgotPasswordBinding::inflate);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBinding().btnBack.setOnClickListener(v -> finish());
        getBinding().btnSubmit.setOnClickListener(new ClickHandler(this, 2));
        // The observer is bound to this activity's lifecycle, so it only receives values while the
        // screen is started.
        viewModel.getValue().result.observe(this, result -> {
            setProgressVisible(false);
            if (result instanceof Result.Success) {
                Object message = ((Result.Success<?>) result).data;
                // A success with null data still closes the screen, just without a toast.
                if (message != null) {
                    showToast(message.toString());
                }
                finish();
            } else if (result instanceof Result.Failure) {
                ErrorDialogs.showError((Result.Failure) result, this);
            }
        });
    }
}
