/*
 * Shows the splash screen and routes the user onward from the verification view model's LiveData.
 * onCreate posts a delayed task and subscribes two handlers. The login-status handler either
 * starts a login with values from the user session or opens the user-name or activation screen.
 * The user-info handler then reacts to the login result: success opens the main screen, a
 * connection failure offers a retry dialog, and any other failure returns to the user-name screen
 * with an error shown.
 */
package com.welratec.dvir.ui.splash;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.z_2;
import androidx.lifecycle.ViewModelLazy;

import app.auth.UserVerificationViewModel;

import app.base.BindingActivity;
import app.base.Result;

import callback.DelayedRunnable;

import com.dvir.vipdriver.R;
import com.welratec.dvir.base.BaseApplication;
import com.welratec.dvir.ui.activation.ActivationActivity;
import com.welratec.dvir.ui.login.UserNameActivity;
import com.welratec.dvir.ui.main.MainActivity;

import databinding.ActivitySplashBinding;

import dialog.CancelClickListener;
import dialog.RetryClickListener;

import errors.ErrorDialogs;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.net.ConnectException;
import java.net.UnknownHostException;

import kotlin.Pair;
import kotlin.Unit;

import app.util.AppUtils;

public final class SplashActivity extends BindingActivity<ActivitySplashBinding> {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Resolved on the first getValue call from this activity's ViewModelStore, default factory and
     * creation extras; later calls return the same instance, so both handlers share one
     * UserVerificationViewModel.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(UserVerificationViewModel.class),
            new ViewModelStoreGetter(this),
            new DefaultFactoryGetter(this),
            new CreationExtrasGetter(this)
    );

    public SplashActivity() {
        super(SplashBindingInflater.INSTANCE);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Runs DelayedRunnable on the main thread 2000 ms after creation, independently of the
        // LiveData callbacks registered below.
        new Handler(Looper.getMainLooper()).postDelayed(new DelayedRunnable(this, 5), 2000);


        // Both observers are bound to this activity's lifecycle, so the handlers run only while it
        // is at least started.
        getSplashViewModel().getLoginStatusLiveData().observe(this, new FunctionObserver(new SplashStateHandler()));

        getSplashViewModel().getUserInfoLiveData().observe(this, new FunctionObserver(new SplashResultHandler()));
    }

    public final UserVerificationViewModel getSplashViewModel() {
        return (UserVerificationViewModel) viewModel.getValue();
    }

    private final class SplashStateHandler extends Lambda implements Function1
    {
        SplashStateHandler() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj)
        {
            Pair<Boolean, Boolean> pair;
            // The pair's flags pick the route: (true, any) starts a login here, (false, true)
            // opens UserNameActivity, and (false, false) opens ActivationActivity.
            if((pair = (Pair)obj).getFirst())
            {
                int index = DEFAULT_INDEX;
                // Credentials come from the stored user session plus this device's Android ID; the
                // outcome arrives later through getUserInfoLiveData and is handled by
                // SplashResultHandler.
                getSplashViewModel().login(SplashActivity.this,
                        getSplashViewModel().getUserSession().getStringOrEmpty("userPassword"),
                        AppUtils.getAndroidId(SplashActivity.this),
                        getSplashViewModel().getUserSession().getIntOrZero("verificationType"), true);
                setProgressVisible(true);
            }
            else {
                if (pair.getSecond())
                    AppUtils.startActivity(SplashActivity.this, UserNameActivity.class);
                else
                    AppUtils.startActivity(SplashActivity.this, ActivationActivity.class);

                finish();
            }
            return Unit.INSTANCE;
        }
    }

    private final class SplashResultHandler
            extends Lambda
            implements Function1
    {
        SplashResultHandler() {
            super(1);
        }

        @Override
        public final Object invoke(Object it)
        {
            Result result = (Result)it;
            // Progress is hidden for every result, including one that is neither Success nor
            // Failure, which otherwise changes nothing.
            setProgressVisible(false);
            if (result instanceof Result.Success) {
                new BaseApplication().applyUserTimeZone();
                AppUtils.startActivity(SplashActivity.this, MainActivity.class);
                finish();
            } else if (result instanceof Result.Failure) {
                Exception throwable = ((Result.Failure)result).exception;
                // Only these two exception types count as having no network; any other failure,
                // for example a timeout, takes the else branch.
                if ((throwable instanceof ConnectException) || throwable instanceof UnknownHostException) {
                    // No network: let the user retry or cancel
                    SplashActivity activity = SplashActivity.this;
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setTitle(activity.getString(R.string.network_connection));
                    // Not cancelable, so only Retry or Cancel can close the dialog; this branch
                    // does not finish the activity.
                    builder.setMessage(activity.getString(R.string.no_internet_available))
                            .setCancelable(false)
                            .setPositiveButton(activity.getString(R.string.retry),
                                    new RetryClickListener(activity))
                            .setNegativeButton(activity.getString(R.string.cancel),
                                    new CancelClickListener(activity));
                    builder.create().show();
                }
                else {
                    z_2.N = null;
                    AppUtils.startActivity(SplashActivity.this, UserNameActivity.class);
                    ErrorDialogs.showError((Result.Failure) result, SplashActivity.this);
                    finish();
                }
            }
            return Unit.INSTANCE;
        }
    }
}
