/*
 * Holds the job detail map's controls and summary labels in public final fields: the two buttons,
 * the summary card and eight value or time labels. The constructor stores each argument unchanged
 * and checks none for null, so whoever builds it must pass views from one inflated layout.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * The job detail map (fragment_job_detail_map, built by ui/report/job BindingInflater): back and
 * path-setting buttons, the summary card and the summary's values.
 */
public final class FragmentJobDetailMapBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final FloatingActionButton btnBack;
    /**
     * btnSetting is typed as a CardView rather than a Button, so callers get card methods on it,
     * not button ones.
     */
    public final CardView btnSetting;
    public final CardView cvBin;
    /**
     * Each value and time label is a bare text view; formatting the numbers or times shown in them
     * is left to whoever fills the binding.
     */
    public final AppCompatTextView tvChecklistValue;
    public final AppCompatTextView tvDistanceValue;
    public final AppCompatTextView tvDurationValue;
    public final AppCompatTextView tvJobEndTime;
    public final AppCompatTextView tvJobStartTime;
    public final AppCompatTextView tvMissedValue;
    public final AppCompatTextView tvUpcomingValue;
    public final AppCompatTextView tvVisitedValue;

    public FragmentJobDetailMapBinding(ConstraintLayout rootView, FloatingActionButton btnBack, CardView btnSetting,
            CardView cvBin, AppCompatTextView tvChecklistValue, AppCompatTextView tvDistanceValue,
            AppCompatTextView tvDurationValue, AppCompatTextView tvJobEndTime, AppCompatTextView tvJobStartTime,
            AppCompatTextView tvMissedValue, AppCompatTextView tvUpcomingValue, AppCompatTextView tvVisitedValue) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnSetting = btnSetting;
        this.cvBin = cvBin;
        this.tvChecklistValue = tvChecklistValue;
        this.tvDistanceValue = tvDistanceValue;
        this.tvDurationValue = tvDurationValue;
        this.tvJobEndTime = tvJobEndTime;
        this.tvJobStartTime = tvJobStartTime;
        this.tvMissedValue = tvMissedValue;
        this.tvUpcomingValue = tvUpcomingValue;
        this.tvVisitedValue = tvVisitedValue;
    }

    /**
     * Returns the ConstraintLayout given as rootView.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
