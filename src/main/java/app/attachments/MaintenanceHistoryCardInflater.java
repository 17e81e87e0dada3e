/*
 * Builds the view binding for one maintenance-history card. k inflates the card layout, optionally
 * attaches it to the given parent, and then finds each required child view by id in a fixed order.
 * It returns a LayMaintenanceHistoryCardItemBinding holding the root, the pie chart and ten value
 * text views. The lookups form one nested chain, and the first view that cannot be found stops it
 * with a NullPointerException naming that view's id. Several views are looked up only to check
 * they exist and are never stored.
 */
package app.attachments;

import app.binding.LayMaintenanceHistoryCardItemBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.z_2;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.dvir.vipdriver.R;
import com.github.mikephil.charting.charts.PieChart;

import eh.q_2;

import fh.i_2;

import app.eventloop.c0_2;

/**
 * Holds no state of its own, so every call to k builds a new binding and one shared instance can
 * serve all rows.
 */
public final class MaintenanceHistoryCardInflater extends i_2 implements q_2 {
    /**
     * The one instance that MaintenanceHistoryAdapter passes to its superclass.
     */
    public static final MaintenanceHistoryCardInflater INSTANCE = new MaintenanceHistoryCardInflater();

    public MaintenanceHistoryCardInflater() {
        // The 3 matches the three arguments k takes; the other arguments name the binding class,
        // the method name "inflate" and its signature string.
        super(3, LayMaintenanceHistoryCardItemBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/welratec/dvir/databinding/LayMaintenanceHistoryCardItemBinding;");
    }

    /**
     * The three arguments come in as Object and are cast in order to LayoutInflater, ViewGroup and
     * Boolean. A value of the wrong type throws ClassCastException, and a null flag throws
     * NullPointerException when unboxed. Every normal return is a fully built binding; nothing
     * returns null.
     */
    @Override
    public final Object k(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater layoutInflater = (LayoutInflater) inflaterArg;
        ViewGroup viewGroup = (ViewGroup) parentArg;
        // Unboxing happens here, before any layout work, so a bad flag fails before anything is
        // inflated.
        boolean attachToParent = (Boolean) attachArg;
        c0_2.f(layoutInflater, "p0");
        // Inflating with false and attaching by hand keeps root as the inflated layout itself.
        // Inflating with true would return the parent instead, and the ConstraintLayout cast at
        // the end depends on root being the layout's own top view.
        View root = layoutInflater.inflate(R.layout.lay_maintenance_history_card_item, viewGroup, false);
        // viewGroup may be null only when the flag is false, because addView is then skipped and
        // inflate accepts a null parent.
        if (attachToParent) {
            // Attachment happens before the lookups, so if a later lookup fails the view stays in
            // the parent even though the exception leaves the method.
            viewGroup.addView(root);
        }
        // i always holds the id about to be searched for, so whichever lookup returns null, the
        // message at the end names exactly that view.
        int i = R.id.cvMaintenanceHistoryCard;
        // The card, guideline and arrow are searched for only to confirm they exist; none of them
        // is passed into the binding.
        CardView cardView = (CardView) z_2.C(root, R.id.cvMaintenanceHistoryCard);
        if (cardView != null) {
            i = R.id.guideline7;
            Guideline guideline = (Guideline) z_2.C(root, R.id.guideline7);
            if (guideline != null) {
                i = R.id.ivArrow;
                AppCompatImageView appCompatImageView = (AppCompatImageView) z_2.C(root, R.id.ivArrow);
                if (appCompatImageView != null) {
                    // The four status icons are likewise only checked for presence and then
                    // dropped.
                    i = R.id.ivInAccident;
                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) z_2.C(root, R.id.ivInAccident);
                    if (appCompatImageView2 != null) {
                        i = R.id.ivInBreakdown;
                        AppCompatImageView appCompatImageView3 = (AppCompatImageView) z_2.C(root, R.id.ivInBreakdown);
                        if (appCompatImageView3 != null) {
                            i = R.id.ivInOccupied;
                            AppCompatImageView appCompatImageView4 = (AppCompatImageView) z_2.C(root, R.id.ivInOccupied);
                            if (appCompatImageView4 != null) {
                                i = R.id.ivInRepair;
                                AppCompatImageView appCompatImageView5 = (AppCompatImageView) z_2.C(root, R.id.ivInRepair);
                                if (appCompatImageView5 != null) {
                                    i = R.id.layCompanyBranch;
                                    ConstraintLayout constraintLayout = (ConstraintLayout) z_2.C(root, R.id.layCompanyBranch);
                                    if (constraintLayout != null) {
                                        // The pie chart is the only non-text child kept, and the
                                        // adapter uses it as the binding's chart.
                                        i = R.id.pieChartMaintenanceHistory;
                                        PieChart pieChart = (PieChart) z_2.C(root, R.id.pieChartMaintenanceHistory);
                                        if (pieChart != null) {
                                            // From here, label and value views are found in turn.
                                            // Labels are only checked, while value views are kept
                                            // for the binding.
                                            i = R.id.tvAccidentLabel;
                                            AppCompatTextView appCompatTextView = (AppCompatTextView) z_2.C(root, R.id.tvAccidentLabel);
                                            if (appCompatTextView != null) {
                                                i = R.id.tvAccidentValue;
                                                AppCompatTextView appCompatTextView2 = (AppCompatTextView) z_2.C(root, R.id.tvAccidentValue);
                                                if (appCompatTextView2 != null) {
                                                    i = R.id.tvBreakdownLabel;
                                                    AppCompatTextView appCompatTextView3 = (AppCompatTextView) z_2.C(root, R.id.tvBreakdownLabel);
                                                    if (appCompatTextView3 != null) {
                                                        i = R.id.tvBreakdownValue;
                                                        AppCompatTextView appCompatTextView4 = (AppCompatTextView) z_2.C(root, R.id.tvBreakdownValue);
                                                        if (appCompatTextView4 != null) {
                                                            i = R.id.tvCompanyBranch;
                                                            // The company-branch text view is kept, since the
                                                            // adapter writes the joined company and branch names
                                                            // into it.
                                                            AppCompatTextView appCompatTextView5 = (AppCompatTextView) z_2.C(root, R.id.tvCompanyBranch);
                                                            if (appCompatTextView5 != null) {
                                                                i = R.id.tvExpensesLabel;
                                                                AppCompatTextView appCompatTextView6 = (AppCompatTextView) z_2.C(root, R.id.tvExpensesLabel);
                                                                if (appCompatTextView6 != null) {
                                                                    i = R.id.tvExpensesValue;
                                                                    // The expenses value view is kept, while its label
                                                                    // just above is only checked.
                                                                    AppCompatTextView appCompatTextView7 = (AppCompatTextView) z_2.C(root, R.id.tvExpensesValue);
                                                                    if (appCompatTextView7 != null) {
                                                                        i = R.id.tvInAccidentLabel;
                                                                        AppCompatTextView appCompatTextView8 = (AppCompatTextView) z_2.C(root, R.id.tvInAccidentLabel);
                                                                        if (appCompatTextView8 != null) {
                                                                            i = R.id.tvInAccidentValue;
                                                                            AppCompatTextView appCompatTextView9 = (AppCompatTextView) z_2.C(root, R.id.tvInAccidentValue);
                                                                            if (appCompatTextView9 != null) {
                                                                                i = R.id.tvInBreakdownLabel;
                                                                                AppCompatTextView appCompatTextView10 = (AppCompatTextView) z_2.C(root, R.id.tvInBreakdownLabel);
                                                                                if (appCompatTextView10 != null) {
                                                                                    i = R.id.tvInBreakdownValue;
                                                                                    AppCompatTextView appCompatTextView11 = (AppCompatTextView) z_2.C(root, R.id.tvInBreakdownValue);
                                                                                    if (appCompatTextView11 != null) {
                                                                                        i = R.id.tvInOccupiedLabel;
                                                                                        AppCompatTextView appCompatTextView12 = (AppCompatTextView) z_2.C(root, R.id.tvInOccupiedLabel);
                                                                                        if (appCompatTextView12 != null) {
                                                                                            i = R.id.tvInOccupiedValue;
                                                                                            // The occupied value view is kept; its count is
                                                                                            // shown in text and also drives one pie slice.
                                                                                            AppCompatTextView appCompatTextView13 = (AppCompatTextView) z_2.C(root, R.id.tvInOccupiedValue);
                                                                                            if (appCompatTextView13 != null) {
                                                                                                i = R.id.tvInRepairLabel;
                                                                                                AppCompatTextView appCompatTextView14 = (AppCompatTextView) z_2.C(root, R.id.tvInRepairLabel);
                                                                                                if (appCompatTextView14 != null) {
                                                                                                    i = R.id.tvInRepairValue;
                                                                                                    AppCompatTextView appCompatTextView15 = (AppCompatTextView) z_2.C(root, R.id.tvInRepairValue);
                                                                                                    if (appCompatTextView15 != null) {
                                                                                                        i = R.id.tvLateRecoveredLabel;
                                                                                                        AppCompatTextView appCompatTextView16 = (AppCompatTextView) z_2.C(root, R.id.tvLateRecoveredLabel);
                                                                                                        if (appCompatTextView16 != null) {
                                                                                                            i = R.id.tvLateRecoveredValue;
                                                                                                            // The late-recovered value view is kept, although
                                                                                                            // its count never reaches the pie chart.
                                                                                                            AppCompatTextView appCompatTextView17 = (AppCompatTextView) z_2.C(root, R.id.tvLateRecoveredValue);
                                                                                                            if (appCompatTextView17 != null) {
                                                                                                                i = R.id.tvRepairLabel;
                                                                                                                AppCompatTextView appCompatTextView18 = (AppCompatTextView) z_2.C(root, R.id.tvRepairLabel);
                                                                                                                if (appCompatTextView18 != null) {
                                                                                                                    i = R.id.tvRepairValue;
                                                                                                                    AppCompatTextView appCompatTextView19 = (AppCompatTextView) z_2.C(root, R.id.tvRepairValue);
                                                                                                                    if (appCompatTextView19 != null) {
                                                                                                                        i = R.id.viewDivider;
                                                                                                                        // The first divider is held in a local variable, but
                                                                                                                        // nothing past the null check uses it.
                                                                                                                        View viewDivider = z_2.C(root, R.id.viewDivider);
                                                                                                                        if (viewDivider != null) {
                                                                                                                            i = R.id.viewDivider2;
                                                                                                                            // The second divider is checked without a local;
                                                                                                                            // passing this test is the last condition before the
                                                                                                                            // binding is built.
                                                                                                                            if (z_2.C(root, R.id.viewDivider2) != null) {
                                                                                                                                // root is cast to ConstraintLayout, so the layout's
                                                                                                                                // top element must be a ConstraintLayout or this
                                                                                                                                // throws ClassCastException. After it come the pie
                                                                                                                                // chart and the ten kept text views, in the order
                                                                                                                                // they were found.
                                                                                                                                LayMaintenanceHistoryCardItemBinding layMaintenanceHistoryCardItemBinding = new LayMaintenanceHistoryCardItemBinding((ConstraintLayout) root, pieChart, appCompatTextView2, appCompatTextView4, appCompatTextView5, appCompatTextView7, appCompatTextView9, appCompatTextView11, appCompatTextView13, appCompatTextView15, appCompatTextView17, appCompatTextView19);
                                                                                                                                return layMaintenanceHistoryCardItemBinding;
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
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName gives a "package:id/entry"
        // form, so a missing ivArrow produces "Missing required view with ID: " followed by the
        // package, ":id/" and "ivArrow".
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }
}
