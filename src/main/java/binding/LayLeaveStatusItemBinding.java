/*
 * Holds the card of one leave request row and its four text views for date, reason, status and
 * type; the constructor only stores the references given, with no lookup or null check.
 */
package binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of lay_leave_status_item.xml: one leave request with its status
 * Written by hand; getRoot() returns the layout's root view.
 */
public final class LayLeaveStatusItemBinding implements ViewBinding {
    public final CardView root;

    public final AppCompatTextView txtLeaveDate;

    public final AppCompatTextView txtLeaveReason;

    public final AppCompatTextView txtLeaveStatus;

    public final AppCompatTextView txtLeaveType;

    public LayLeaveStatusItemBinding(CardView root, AppCompatTextView txtLeaveDate, AppCompatTextView txtLeaveReason, AppCompatTextView txtLeaveStatus, AppCompatTextView txtLeaveType) {
        this.root = root;
        this.txtLeaveDate = txtLeaveDate;
        this.txtLeaveReason = txtLeaveReason;
        this.txtLeaveStatus = txtLeaveStatus;
        this.txtLeaveType = txtLeaveType;
    }

    @Override
    public CardView getRoot() {
        return root;
    }
}
