/*
 * Builds a FragmentJobDetailMapBinding from the fragment_job_detail_map layout, packaged as a
 * three-argument function object so that one shared INSTANCE can be handed wherever an inflate
 * function is wanted. JobDetailMapFragment passes it to its base class. invoke inflates the layout
 * and adds the result to the given parent if asked. It then runs a fixed chain of 32 null checks,
 * each on a lookup by view ID against the inflated root. Only when every lookup is non-null does
 * it return a binding holding the root and eleven of those views. The first null ends the chain
 * and becomes an exception naming that ID.
 */
package com.welratec.dvir.ui.report.job;

import app.binding.FragmentJobDetailMapBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.z_2;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.dvir.vipdriver.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import kotlin.jvm.functions.Function3;

import internal.FunctionReference;

/**
 * The object keeps no state of its own. The three arguments are untyped and are cast inside
 * invoke.
 */
public final class BindingInflater extends FunctionReference implements Function3 {
    /**
     * Shared instance; since invoke reads only its arguments, one instance serves every call.
     */
    public static final BindingInflater INSTANCE = new BindingInflater();

    public BindingInflater() {
        // The arity 3 given here matches invoke's three parameters. The owner class, the name
        // inflate and the signature text describe the referenced method; invoke never reads them.
        super(3, FragmentJobDetailMapBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/welratec/dvir/databinding/FragmentJobDetailMapBinding;");
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        // The arguments arrive as Object and are cast in the order inflater, parent, attach flag.
        // A wrong type throws ClassCastException, and a null flag throws NullPointerException on
        // unboxing.
        LayoutInflater layoutInflater = (LayoutInflater) inflaterArg;
        ViewGroup viewGroup = (ViewGroup) parentArg;
        boolean attachToParent = ((Boolean) attachArg).booleanValue();
        // Inflating with attachToRoot false makes inflate return the layout's own root view rather
        // than the parent, which is what the lookups and the binding need. The parent is still
        // passed so the root's layout parameters are generated from it.
        View root = layoutInflater.inflate(R.layout.fragment_job_detail_map, viewGroup, false);
        // Adding the view by hand after inflation ends in the same tree as attaching during
        // inflation, while root keeps pointing at the layout root. With the flag false, adding the
        // view is left to the caller.
        if (attachToParent) {
            viewGroup.addView(root);
        }
        // id always holds the ID of the lookup being checked, because each step sets it before its
        // lookup. When a lookup is null, the code falls out of every enclosing if with id still
        // naming that view and reaches the throw at the end.
        int id = R.id.btnBack;
        // Views the binding keeps are stored in locals. The others are only checked for null and
        // then dropped, which still makes each of them required in the layout.
        FloatingActionButton btnBack = (FloatingActionButton) z_2.C(root, R.id.btnBack);
        if (btnBack != null) {
            id = R.id.btnSetting;
            CardView btnSetting = (CardView) z_2.C(root, R.id.btnSetting);
            if (btnSetting != null) {
                id = R.id.cvBin;
                CardView cvBin = (CardView) z_2.C(root, R.id.cvBin);
                if (cvBin != null) {
                    id = R.id.dash;
                    // The dash view is checked without any cast, so only its presence matters and
                    // any view type passes; line is treated the same way further down.
                    if (z_2.C(root, R.id.dash) != null) {
                        id = R.id.guideline11;
                        // Cast results such as this Guideline are only compared to null. The cast
                        // still throws ClassCastException if the view found under that ID is of a
                        // different type.
                        if (((Guideline) z_2.C(root, R.id.guideline11)) != null) {
                            id = R.id.ivDistance;
                            if (((AppCompatImageView) z_2.C(root, R.id.ivDistance)) != null) {
                                id = R.id.ivDuration;
                                if (((AppCompatImageView) z_2.C(root, R.id.ivDuration)) != null) {
                                    id = R.id.ivEndDot;
                                    if (((AppCompatImageView) z_2.C(root, R.id.ivEndDot)) != null) {
                                        id = R.id.ivParking;
                                        if (((AppCompatImageView) z_2.C(root, R.id.ivParking)) != null) {
                                            id = R.id.ivStartDot;
                                            if (((AppCompatImageView) z_2.C(root, R.id.ivStartDot)) != null) {
                                                id = R.id.ivWasteCheckpoints;
                                                if (((AppCompatImageView) z_2.C(root, R.id.ivWasteCheckpoints)) != null) {
                                                    id = R.id.ivWasteMissed;
                                                    if (((AppCompatImageView) z_2.C(root, R.id.ivWasteMissed)) != null) {
                                                        id = R.id.ivWasteUpcoming;
                                                        if (((AppCompatImageView) z_2.C(root, R.id.ivWasteUpcoming)) != null) {
                                                            id = R.id.ivWasteVisited;
                                                            if (((AppCompatImageView) z_2.C(root, R.id.ivWasteVisited)) != null) {
                                                                id = R.id.line;
                                                                if (z_2.C(root, R.id.line) != null) {
                                                                    id = R.id.mapContainer;
                                                                    // mapContainer is required here though the binding
                                                                    // does not keep it; JobDetailMapFragment returns
                                                                    // this same ID from getContainerId.
                                                                    if (((FrameLayout) z_2.C(root, R.id.mapContainer)) != null) {
                                                                        id = R.id.tvChecklistLabel;
                                                                        if (((AppCompatTextView) z_2.C(root, R.id.tvChecklistLabel)) != null) {
                                                                            id = R.id.tvChecklistValue;
                                                                            // tvChecklistValue is the first text view kept. From
                                                                            // here on, value views are stored while their
                                                                            // matching label views are only checked.
                                                                            AppCompatTextView tvChecklistValue = (AppCompatTextView) z_2.C(root, R.id.tvChecklistValue);
                                                                            if (tvChecklistValue != null) {
                                                                                id = R.id.tvDistanceLabel;
                                                                                if (((AppCompatTextView) z_2.C(root, R.id.tvDistanceLabel)) != null) {
                                                                                    id = R.id.tvDistanceValue;
                                                                                    AppCompatTextView tvDistanceValue = (AppCompatTextView) z_2.C(root, R.id.tvDistanceValue);
                                                                                    if (tvDistanceValue != null) {
                                                                                        id = R.id.tvDurationLabel;
                                                                                        if (((AppCompatTextView) z_2.C(root, R.id.tvDurationLabel)) != null) {
                                                                                            id = R.id.tvDurationValue;
                                                                                            AppCompatTextView tvDurationValue = (AppCompatTextView) z_2.C(root, R.id.tvDurationValue);
                                                                                            if (tvDurationValue != null) {
                                                                                                id = R.id.tvJobEndTime;
                                                                                                AppCompatTextView tvJobEndTime = (AppCompatTextView) z_2.C(root, R.id.tvJobEndTime);
                                                                                                if (tvJobEndTime != null) {
                                                                                                    id = R.id.tvJobEndTimeLabel;
                                                                                                    if (((AppCompatTextView) z_2.C(root, R.id.tvJobEndTimeLabel)) != null) {
                                                                                                        id = R.id.tvJobStartTime;
                                                                                                        AppCompatTextView tvJobStartTime = (AppCompatTextView) z_2.C(root, R.id.tvJobStartTime);
                                                                                                        if (tvJobStartTime != null) {
                                                                                                            id = R.id.tvJobStartTimeLabel;
                                                                                                            if (((AppCompatTextView) z_2.C(root, R.id.tvJobStartTimeLabel)) != null) {
                                                                                                                id = R.id.tvMissedLabel;
                                                                                                                if (((AppCompatTextView) z_2.C(root, R.id.tvMissedLabel)) != null) {
                                                                                                                    id = R.id.tvMissedValue;
                                                                                                                    AppCompatTextView tvMissedValue = (AppCompatTextView) z_2.C(root, R.id.tvMissedValue);
                                                                                                                    if (tvMissedValue != null) {
                                                                                                                        id = R.id.tvUpcomingLabel;
                                                                                                                        if (((AppCompatTextView) z_2.C(root, R.id.tvUpcomingLabel)) != null) {
                                                                                                                            id = R.id.tvUpcomingValue;
                                                                                                                            AppCompatTextView tvUpcomingValue = (AppCompatTextView) z_2.C(root, R.id.tvUpcomingValue);
                                                                                                                            if (tvUpcomingValue != null) {
                                                                                                                                id = R.id.tvVisitedLabel;
                                                                                                                                if (((AppCompatTextView) z_2.C(root, R.id.tvVisitedLabel)) != null) {
                                                                                                                                    id = R.id.tvVisitedValue;
                                                                                                                                    AppCompatTextView tvVisitedValue = (AppCompatTextView) z_2.C(root, R.id.tvVisitedValue);
                                                                                                                                    if (tvVisitedValue != null) {
                                                                                                                                        // Reached only when all 32 lookups are non-null.
                                                                                                                                        // root is cast to ConstraintLayout, so the layout's
                                                                                                                                        // top view must be one. The eleven kept views are
                                                                                                                                        // passed in this exact order after root.
                                                                                                                                        return new FragmentJobDetailMapBinding((ConstraintLayout) root, btnBack, btnSetting, cvBin, tvChecklistValue, tvDistanceValue, tvDurationValue, tvJobEndTime, tvJobStartTime, tvMissedValue, tvUpcomingValue, tvVisitedValue);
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
            }
        }
        // Example: btnBack and btnSetting are found but cvBin is not. id was last set to
        // R.id.cvBin, so the nesting unwinds past every remaining check, and getResourceName
        // returns the full name in package:id/entry form ending in cvBin. Only the first missing
        // view in the chain is reported, even if later ones are also absent.
        String resourceName = root.getResources().getResourceName(id);
        // A missing view surfaces as a NullPointerException. Inflation has already happened by
        // then, so if attachToParent was true the root stays added to the parent.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
