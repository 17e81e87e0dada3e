/*
 * Second login step, which asks for either a one-time code or the registered password depending on
 * the verification type the view model reports. BindingActivity builds the views from
 * BindingInflater, and UserVerificationViewModel is created lazily on the first getViewModel call.
 * onCreate registers two observers and then calls loadVerificationState: one observer switches the
 * input widgets for each mode, the other reacts to the user-info Result by opening MainActivity or
 * showing an error. Pressing back also starts UserNameActivity.
 */
package com.welratec.dvir.ui.login;

import android.os.Bundle;

import androidx.lifecycle.ViewModelLazy;

import app.auth.UserVerificationViewModel;

import app.binding.ActivityUserVerificationBinding;

import com.dvir.vipdriver.R;
import com.welratec.dvir.base.BaseApplication;
import com.welratec.dvir.ui.main.MainActivity;

import app.base.BindingActivity;
import app.base.Result;
import app.base.ViewClickHandler;

import delivery.ButtonClickListener;

import errors.ErrorDialogs;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import fh.t_2;


import app.util.AppUtils;
import android.view.View;

public final class UserVerificationActivity extends BindingActivity<ActivityUserVerificationBinding> {
    
    /**
     * Matches the mode value that makes VerificationTypeHandler show the password field.
     */
    public static final int MODE_PASSWORD = 0;

    public final ViewModelLazy viewModel;

    /**
     * Last mode received from the view model; values other than 0 and 1 are stored but change no
     * views.
     */
    public int verificationMode;

    public UserVerificationActivity() {
        super(BindingInflater.INSTANCE);
        ActivityFactoryProvider factoryProvider = new ActivityFactoryProvider(this);
        // Only the producers are stored here; the store, factory and extras are read from this
        // activity when getViewModel first calls getValue in onCreate, after super.onCreate.
        this.viewModel = new ViewModelLazy<>(t_2.a(UserVerificationViewModel.class), new ActivityStoreProvider(this), factoryProvider, new ActivityExtrasProvider(this));
    }


    @Override 
    public final void onCreate(Bundle bundle)
    {    
        super.onCreate(bundle);

        // 1 = one-time code, 0 = registered password
        final class VerificationTypeHandler extends Lambda implements Function1 {
            public VerificationTypeHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                // A null value would throw NullPointerException at intValue.
                int i = ((Integer) o).intValue();

                UserVerificationActivity.this.verificationMode = i;
                // Mode 1 swaps the password field for the pin view and hides forgot-password; mode
                // 0 does the reverse.
                if (i == 1) {
                    ((ActivityUserVerificationBinding) UserVerificationActivity.this.getBinding()).tvPasswordOptLabel.setText(UserVerificationActivity.this.getString(R.string.please_enter_otp_received_on_your_device));
                    ((ActivityUserVerificationBinding) UserVerificationActivity.this.getBinding()).password.setVisibility(View.GONE);
                    ((ActivityUserVerificationBinding) UserVerificationActivity.this.getBinding()).pinView.setVisibility(View.VISIBLE);
                    ((ActivityUserVerificationBinding) UserVerificationActivity.this.getBinding()).btnForgotPassword.setVisibility(View.GONE);
                    
                } else if (i == 0) {
                    
                    ((ActivityUserVerificationBinding) UserVerificationActivity.this.getBinding()).tvPasswordOptLabel.setText(UserVerificationActivity.this.getString(R.string.please_enter_your_registered_password));
                    ((ActivityUserVerificationBinding) UserVerificationActivity.this.getBinding()).password.setVisibility(View.VISIBLE);
                    ((ActivityUserVerificationBinding) UserVerificationActivity.this.getBinding()).pinView.setVisibility(View.GONE);
                    ((ActivityUserVerificationBinding) UserVerificationActivity.this.getBinding()).btnForgotPassword.setVisibility(View.VISIBLE);
                   
                }
                return sg.j_2.a;
            }
        }

        // Both observers use this activity as lifecycle owner, so LiveData delivers only while it
        // is started and removes them when it is destroyed.
        getViewModel().getVerificationTypeLiveData().observe(this, new DelegateObserver(new VerificationTypeHandler()));

        final class UserInfoHandler extends Lambda implements Function1 {
            public UserInfoHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                Result result = (Result) o;

                // Progress is hidden for every result; a Result that is neither Success nor
                // Failure does nothing else.
                UserVerificationActivity.this.setProgressVisible(false);
                if (result instanceof Result.Success) {
                    new BaseApplication().applyUserTimeZone();
                    AppUtils.startActivity(UserVerificationActivity.this, MainActivity.class);
                    // Finishing removes this screen so it is not left beneath MainActivity.
                    UserVerificationActivity.this.finish();
                } else if (result instanceof Result.Failure) {
                    // On failure ErrorDialogs shows the error and the user stays on this screen.
                    ErrorDialogs.showError((Result.Failure) result, UserVerificationActivity.this);
                }
                return sg.j_2.a;
            }
        }

        getViewModel().getUserInfoLiveData().observe(this, new DelegateObserver(new UserInfoHandler()));
        // The mode comes from the verification type the user-name step stored.
        getViewModel().loadVerificationState();

        ((ActivityUserVerificationBinding) getBinding()).btnPasswordBack.setOnClickListener(new ViewClickHandler(this, 5));

        ((ActivityUserVerificationBinding) getBinding()).btnVerify.setOnClickListener(new app.listeners.ViewClickHandler(this, 3));
        
        ((ActivityUserVerificationBinding) getBinding()).btnForgotPassword.setOnClickListener(new ButtonClickListener(this, 3));
    }

    
    public final UserVerificationViewModel getViewModel() {
        // The first call creates or fetches the view model through ViewModelLazy; later calls
        // return the cached instance.
        return (UserVerificationViewModel) viewModel.getValue();
    }

    @Override 
    public final void onBackPressed() {
        super.onBackPressed();
        // UserNameActivity is started after the default back handling, on every back press.
        AppUtils.startActivity(this, UserNameActivity.class);
    }

    
}
