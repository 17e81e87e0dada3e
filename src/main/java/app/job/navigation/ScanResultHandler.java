/*
 * Handles a scan Result for a JobFragment. It hides the progress HUD, then on Success shows a
 * toast and calls onScanSuccessful, and on Failure shows an error dialog bound to the fragment's
 * activity. It works both as a one-argument function and as a LiveData Observer whose onChanged
 * forwards to invoke.
 */
package app.job.navigation;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.base.Result;
import errors.ErrorDialogs;

import com.dvir.vipdriver.R;
import com.welratec.dvir.ui.report.job.JobFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.eventloop.c0_2;

public final class ScanResultHandler extends Lambda implements Function1, Observer {
    public final JobFragment fragment;

    public ScanResultHandler(JobFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        final Result result = (Result) obj;
        // A null result skips everything, including hiding the HUD. A Result that is neither
        // Success nor Failure only hides the HUD.
        if (result != null) {
            final JobFragment jobFragment = this.fragment;
            // Runs before the branch, so the HUD is hidden whatever the outcome.
            jobFragment.dismissProgressHud();
            if (result instanceof Result.Success) {
                jobFragment.showToast(jobFragment.getString(R.string.scan_successful));
                jobFragment.onScanSuccessful();
            } else if (result instanceof Result.Failure) {
                // requireActivity throws IllegalStateException if the fragment is not attached to
                // an activity at this moment.
                final FragmentActivity requireActivity = jobFragment.requireActivity();
                c0_2.e(requireActivity, "requireActivity()");
                ErrorDialogs.showError((Result.Failure) result, requireActivity);
            }
        }
        Object INSTANCE;
        // sg.j_2.a is returned on every path, null result included.
        INSTANCE = sg.j_2.a;
        return INSTANCE;
    }

    /** Lets the handler be handed straight to LiveData.observe. */
    @Override
    public final void onChanged(Object value) {
        invoke(value);
    }
}
