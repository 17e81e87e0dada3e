/*
 * Inflates the trip checkpoint row layout and builds its binding as a three-argument function
 * taking the inflater, the parent and an attach flag. DaldaRelAdapter hands this function to its
 * base adapter. The function looks up each required child id in a fixed order and stops at the
 * first one that is absent, throwing a NullPointerException that names that id. Several children
 * are only checked for presence and are not kept in the binding.
 */
package app.adapter;

import binding.LayItemTripCheckpointBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.activity.ViewBindingFinder;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import com.dvir.vipdriver.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import kotlin.jvm.functions.Function3;
import internal.FunctionReference;

/**
 * The FunctionReference base describes the static inflate method this object stands for. Function3
 * lets the adapter call it with three untyped arguments.
 */
public final class DaldaRelInflater extends FunctionReference implements Function3 {
    /**
     * Holds no fields, so one shared instance serves every adapter.
     */
    public static final DaldaRelInflater INSTANCE = new DaldaRelInflater();

    public DaldaRelInflater() {
        // The arguments are the arity, the owning binding class, the method name and its JVM
        // signature string.
        super(3, LayItemTripCheckpointBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/welratec/dvir/databinding/LayItemTripCheckpointBinding;");
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params
        // without adding it. The flag below then decides whether to add it.
        View view = ((LayoutInflater) obj).inflate(R.layout.lay_item_trip_checkpoint, (ViewGroup) obj2, false);
        if (((Boolean) obj3).booleanValue()) {
            ((ViewGroup) obj2).addView(view);
        }
        // i always holds the id being looked up, set just before each lookup, so the failure
        // message can name it. For example, if btnPreview is absent, i is R.id.btnPreview when the
        // throw is reached.
        int i = R.id.bgBinBackground;
        View findChildViewById = ViewBindingFinder.findChildViewById(view, R.id.bgBinBackground);
        if (findChildViewById != null) {
            i = R.id.btnDeliver;
            MaterialButton materialButton = (MaterialButton) ViewBindingFinder.findChildViewById(view, R.id.btnDeliver);
            if (materialButton != null) {
                i = R.id.btnNavigation;
                MaterialButton materialButton2 = (MaterialButton) ViewBindingFinder.findChildViewById(view, R.id.btnNavigation);
                if (materialButton2 != null) {
                    i = R.id.btnPreview;
                    MaterialButton materialButton3 = (MaterialButton) ViewBindingFinder.findChildViewById(view, R.id.btnPreview);
                    if (materialButton3 != null) {
                        // The detail card, divider, guideline, arrow, vehicle name layout,
                        // location text and stoppage type label must exist, but their views are
                        // thrown away after the check.
                        i = R.id.cvObjectDetailCard;
                        if (((MaterialCardView) ViewBindingFinder.findChildViewById(view, R.id.cvObjectDetailCard)) != null) {
                            i = R.id.dividerLocation;
                            if (ViewBindingFinder.findChildViewById(view, R.id.dividerLocation) != null) {
                                i = R.id.groupDeliver;
                                Group group = (Group) ViewBindingFinder.findChildViewById(view, R.id.groupDeliver);
                                if (group != null) {
                                    i = R.id.guideline;
                                    if (((Guideline) ViewBindingFinder.findChildViewById(view, R.id.guideline)) != null) {
                                        i = R.id.ivArrow;
                                        if (((AppCompatImageView) ViewBindingFinder.findChildViewById(view, R.id.ivArrow)) != null) {
                                            i = R.id.ivBin;
                                            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindingFinder.findChildViewById(view, R.id.ivBin);
                                            if (appCompatImageView != null) {
                                                i = R.id.ivCheckPointInfo;
                                                ImageView imageView = (ImageView) ViewBindingFinder.findChildViewById(view, R.id.ivCheckPointInfo);
                                                if (imageView != null) {
                                                    i = R.id.layVehicleName;
                                                    if (((ConstraintLayout) ViewBindingFinder.findChildViewById(view, R.id.layVehicleName)) != null) {
                                                        i = R.id.lblBinStatus;
                                                        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindingFinder.findChildViewById(view, R.id.lblBinStatus);
                                                        if (appCompatTextView != null) {
                                                            i = R.id.tvBinName;
                                                            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindingFinder.findChildViewById(view, R.id.tvBinName);
                                                            if (appCompatTextView2 != null) {
                                                                i = R.id.tvCheckPointType;
                                                                AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindingFinder.findChildViewById(view, R.id.tvCheckPointType);
                                                                if (appCompatTextView3 != null) {
                                                                    i = R.id.tvLocation;
                                                                    if (((AppCompatTextView) ViewBindingFinder.findChildViewById(view, R.id.tvLocation)) != null) {
                                                                        i = R.id.tvStoppageType;
                                                                        AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindingFinder.findChildViewById(view, R.id.tvStoppageType);
                                                                        if (appCompatTextView4 != null) {
                                                                            i = R.id.tvStoppageTypeLabel;
                                                                            if (((AppCompatTextView) ViewBindingFinder.findChildViewById(view, R.id.tvStoppageTypeLabel)) != null) {
                                                                                // The root is cast to ConstraintLayout. The
                                                                                // arguments follow this order: root, background,
                                                                                // deliver, navigation, preview, deliver group, bin
                                                                                // icon, info icon, status label, name, checkpoint
                                                                                // type and stoppage type.
                                                                                return new LayItemTripCheckpointBinding((ConstraintLayout) view, findChildViewById, materialButton, materialButton2, materialButton3, group, appCompatImageView, imageView, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4);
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
        // Reached only when a lookup returned null. getResourceName turns the numeric id into its
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
