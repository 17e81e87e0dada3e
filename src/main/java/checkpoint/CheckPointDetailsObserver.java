/*
 * Handles each Result posted for the checkpoint details screen. It hides the progress indicator
 * first. On success it shows a scan-succeeded toast and calls ci.f_2.j on the fragment, then p on
 * what that returns. On failure it shows an error dialog on the hosting activity. It serves as
 * both a Kotlin one-argument function and a LiveData Observer.
 */
package checkpoint;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.dvir.vipdriver.R;
import com.welratec.dvir.ui.report.checkpoint.CheckPointDetailsFragment;

import app.base.Result;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import errors.ErrorDialogs;

public final class CheckPointDetailsObserver extends Lambda implements Function1, Observer {
    public final CheckPointDetailsFragment fragment;

    public CheckPointDetailsObserver(CheckPointDetailsFragment checkPointDetailsFragment) {
        super(1);
        this.fragment = checkPointDetailsFragment;
    }

    @Override
    public final Object invoke(Object p1) {
        Result result = (Result) p1;
        // The indicator is dismissed before the null check, so it is cleared even for a null value
        // or a Result that is neither Success nor Failure.
        this.fragment.dismissProgressHud();
        if (result != null) {
            if (result instanceof Result.Success) {
                this.fragment.showToast(this.fragment.getString(R.string.scan_successful));
                ci.f_2.j(this.fragment).p();
            } else if (result instanceof Result.Failure) {
                FragmentActivity activity = this.fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                ErrorDialogs.showError((Result.Failure) result, activity);
            }
        }
        // Unit is returned because the class also acts as a Kotlin Function1.
        return Unit.INSTANCE;
    }

    /** Lets the observer be handed straight to LiveData.observe. */
    @Override
    public final void onChanged(Object value) {
        invoke(value);
    }
}
