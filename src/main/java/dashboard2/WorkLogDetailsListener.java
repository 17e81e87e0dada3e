/*
 * Opens a non-cancelable summary dialog for one work log entry when the first dialog is clicked.
 * It inflates the overview layout and looks up each required view with z_2.C in a fixed order. It
 * then fills the duration, locations, times and driver name from the WorkLogItem and gives the
 * created dialog to an ActivationKeyClickListener on the OK button. If any lookup comes back null,
 * it throws a NullPointerException naming that view's resource.
 */
package dashboard2;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.z_2;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dvir.vipdriver.R;
import com.welratec.dvir.model.WorkLogItem;
import com.welratec.dvir.ui.dashboard.DashboardFragment;

import app.belrovan.clicks.ActivationKeyClickListener;
import app.ui.widget.TrimmedAlertDialogBuilder;
import app.eventloop.c0_2;

public final class WorkLogDetailsListener implements DialogInterface.OnClickListener {
    public final DashboardFragment fragment;
    /**
     * The entry's fields fill the overview; they are read only when the dialog button is clicked,
     * not at construction.
     */
    public final WorkLogItem workLogItem;
    public WorkLogDetailsListener(DashboardFragment dashboardFragment, WorkLogItem workLogItem) {
        super();
        this.fragment = dashboardFragment;
        this.workLogItem = workLogItem;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        DashboardFragment dashboardFragment = this.fragment;
        WorkLogItem workLogItem = this.workLogItem;
        int DEFAULT_FLAG = DashboardFragment.DEFAULT_FLAG;
        c0_2.f(dashboardFragment, "this$0");
        c0_2.f(workLogItem, "$workLogItem");
        // Both the context for the dialog builder and the activity used for inflation come from
        // the fragment at click time.
        Context context = dashboardFragment.requireContext();
        c0_2.e(context, "requireContext()");
        TrimmedAlertDialogBuilder trimmedAlertDialogBuilder = new TrimmedAlertDialogBuilder(context);
        // The view is inflated with a null parent and attachToRoot false, so it is attached only
        // when the dialog uses it as content.
        View root = LayoutInflater.from(dashboardFragment.requireActivity()).inflate(R.layout.lay_work_log_overview, null, false);
        // Binds the overview layout; the first missing view is reported by its resource name
        int missingId = R.id.btnOk;
        // missingId is set before each lookup, so when one lookup fails the throw at the end names
        // exactly that view, and later views are never looked up.
        AppCompatButton btnOk = (AppCompatButton) z_2.C(root, R.id.btnOk);
        if (btnOk != null) {
            missingId = R.id.carTripIcon;
            if ((CardView) z_2.C(root, R.id.carTripIcon) != null) {
                missingId = R.id.dash;
                if (z_2.C(root, R.id.dash) != null) {
                    missingId = R.id.ivEndLocation;
                    if ((AppCompatImageView) z_2.C(root, R.id.ivEndLocation) != null) {
                        missingId = R.id.ivStartLocation;
                        if ((AppCompatImageView) z_2.C(root, R.id.ivStartLocation) != null) {
                            missingId = R.id.ivIxnoMex;
                            if ((AppCompatImageView) z_2.C(root, R.id.ivIxnoMex) != null) {
                                missingId = R.id.tvDriverName;
                                AppCompatTextView tvDriverName = (AppCompatTextView) z_2.C(root, R.id.tvDriverName);
                                if (tvDriverName != null) {
                                    missingId = R.id.tvDuration;
                                    AppCompatTextView tvDuration = (AppCompatTextView) z_2.C(root, R.id.tvDuration);
                                    if (tvDuration != null) {
                                        missingId = R.id.tvEndLocation;
                                        AppCompatTextView tvEndLocation = (AppCompatTextView) z_2.C(root, R.id.tvEndLocation);
                                        if (tvEndLocation != null) {
                                            missingId = R.id.tvEndTime;
                                            AppCompatTextView tvEndTime = (AppCompatTextView) z_2.C(root, R.id.tvEndTime);
                                            if (tvEndTime != null) {
                                                missingId = R.id.tvStartLocation;
                                                AppCompatTextView tvStartLocation = (AppCompatTextView) z_2.C(root, R.id.tvStartLocation);
                                                if (tvStartLocation != null) {
                                                    missingId = R.id.tvStartTime;
                                                    AppCompatTextView tvStartTime = (AppCompatTextView) z_2.C(root, R.id.tvStartTime);
                                                    if (tvStartTime != null) {
                                                        // The layout's root must be a ConstraintLayout, or
                                                        // this cast throws ClassCastException.
                                                        AlertDialog.Builder builder = trimmedAlertDialogBuilder.setView((ConstraintLayout) root);
                                                        // The dialog is not cancelable, so back presses and
                                                        // taps outside leave it open.
                                                        builder.setCancelable(false);
                                                        // The dialog is created only after every view was
                                                        // found, so a partly bound dialog is never shown.
                                                        Dialog alertDialog = builder.create();
                                                        c0_2.e(alertDialog, "builder.create()");
                                                        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                                                        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                                                        // The builder is new, so length is 0 and both spans
                                                        // begin at the first character of the duration.
                                                        int length = spannableStringBuilder.length();
                                                        spannableStringBuilder.append(workLogItem.getWorkDuration());
                                                        // For a duration of "7.5", both the 1.2 size span
                                                        // and the bold span cover characters 0 to 3; the
                                                        // space and the hrs suffix are appended only
                                                        // afterwards.
                                                        spannableStringBuilder.setSpan(new RelativeSizeSpan(1.2f), 0, workLogItem.getWorkDuration().length(), 33);
                                                        spannableStringBuilder.setSpan(styleSpan, length, spannableStringBuilder.length(), 17);
                                                        // The result reads, for example, 7.5 hrs, with the
                                                        // suffix taken from the hrs string resource.
                                                        tvDuration.setText(spannableStringBuilder.append(" ").append(dashboardFragment.getString(R.string.hrs)));
                                                        // The remaining fields are copied as given, with no
                                                        // formatting.
                                                        tvStartLocation.setText(workLogItem.getStartLocation());
                                                        tvStartTime.setText(workLogItem.getStartTime());
                                                        tvEndLocation.setText(workLogItem.getEndLocation());
                                                        tvEndTime.setText(workLogItem.getEndTime());
                                                        tvDriverName.setText(workLogItem.getDriverName());
                                                        // The listener needs the dialog instance, so it can
                                                        // only be attached after builder.create().
                                                        btnOk.setOnClickListener(new ActivationKeyClickListener(alertDialog, 2));
                                                        alertDialog.show();
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup returned null. getResourceName gives the full
        // package:id/name form, so a missing end time reports a name ending in id/tvEndTime.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }
}
