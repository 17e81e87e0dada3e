/*
 * Inflates the leave status card layout and builds its binding as a three-argument function taking
 * the inflater, the parent and an attach flag. LeaveHistoryAdapter gives this function to its base
 * adapter. The function looks up four text views in turn. The first absent one causes a
 * NullPointerException naming its id, and when all are present they go into the binding with the
 * root card.
 */
package app.adapter;

import binding.LayLeaveStatusItemBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import androidx.activity.ViewBindingFinder;

import com.dvir.vipdriver.R;

import kotlin.jvm.functions.Function3;
import internal.FunctionReference;

public final class LeaveStatusInflater extends FunctionReference implements Function3 {
    /**
     * Stateless, so one shared instance is reused.
     */
    public static final LeaveStatusInflater INSTANCE = new LeaveStatusInflater();

    public LeaveStatusInflater() {
        super(3, LayLeaveStatusItemBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/welratec/dvir/databinding/LayLeaveStatusItemBinding;");
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The parent supplies layout params, but the view is added only when the flag below is
        // true.
        View view = ((LayoutInflater) obj).inflate(R.layout.lay_leave_status_item, (ViewGroup) obj2, false);
        if (((Boolean) obj3).booleanValue()) {
            ((ViewGroup) obj2).addView(view);
        }
        // i is updated before each lookup so the failure message names the id that was missing.
        int i = R.id.txtLeaveDate;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindingFinder.findChildViewById(view, R.id.txtLeaveDate);
        if (appCompatTextView != null) {
            i = R.id.txtLeaveReason;
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindingFinder.findChildViewById(view, R.id.txtLeaveReason);
            if (appCompatTextView2 != null) {
                i = R.id.txtLeaveStatus;
                AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindingFinder.findChildViewById(view, R.id.txtLeaveStatus);
                if (appCompatTextView3 != null) {
                    i = R.id.txtLeaveType;
                    AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindingFinder.findChildViewById(view, R.id.txtLeaveType);
                    if (appCompatTextView4 != null) {
                        // The root is cast to CardView. The views are passed in order: date,
                        // reason, status, type.
                        return new LayLeaveStatusItemBinding((CardView) view, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4);
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
