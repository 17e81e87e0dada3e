package app.binding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/** One leave balance row (lay_leave_status): the used share as a circular progress, the used/total counter and the leave type. */
public final class LeaveStatusBinding implements ViewBinding {
    public final CardView rootView;
    public final CircularProgressIndicator progressLeave;
    public final AppCompatTextView txtLeaveCounter;
    public final AppCompatTextView txtLeaveLabel;

    public LeaveStatusBinding(CardView rootView, CircularProgressIndicator progressLeave, AppCompatTextView txtLeaveCounter, AppCompatTextView txtLeaveLabel) {
        this.rootView = rootView;
        this.progressLeave = progressLeave;
        this.txtLeaveCounter = txtLeaveCounter;
        this.txtLeaveLabel = txtLeaveLabel;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }
}
