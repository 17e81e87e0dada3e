package dialog;

import android.content.DialogInterface;

import com.welratec.dvir.ui.splash.SplashActivity;

/**
 * Retry button of the splash screen's connection-failure dialog: closes the dialog and loads the
 * stored verification state again, which repeats the login.
 */
public final class RetryClickListener implements DialogInterface.OnClickListener {
    public final SplashActivity activity;

    public RetryClickListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.getSplashViewModel().loadVerificationState();
    }
}
