package callback;

import com.welratec.dvir.ui.splash.SplashActivity;

/**
 * Runnable posted with a delay; kind picks the action run on the target. Kind 5: the splash
 * screen's delay has passed, so its view model loads the stored verification state.
 */
public final class DelayedRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public DelayedRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 5: {
                SplashActivity activity = (SplashActivity) target;
                activity.getSplashViewModel().loadVerificationState();
                break;
            }
            default:
                throw new IllegalArgumentException("Unknown delayed action: " + kind);
        }
    }
}
