/*
 * Inflates lay_trip_item and builds a TripItemBinding, which TripAdapter hands to its base class
 * as its factory. Required child views are looked up in a fixed order. The first one not found
 * ends the search, and its resource name goes into a NullPointerException. A layout edit that
 * drops or renames one of these ids therefore fails at inflation rather than at bind. The binding
 * keeps the root and six child views; the other nine are only checked for presence.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.z_2;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.TripItemBinding;
import com.dvir.vipdriver.R;
import com.google.android.material.button.MaterialButton;
import kotlin.jvm.functions.Function3;

public final class TripItemBindingInflater extends fh.i_2 implements Function3 {
    /**
     * Stateless single instance that TripAdapter's constructor passes to the base adapter.
     */
    public static final TripItemBindingInflater INSTANCE = new TripItemBindingInflater();

    public TripItemBindingInflater() {
        // The arity 3 matches the three arguments that invoke accepts.
        super(3, TripItemBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/welratec/dvir/databinding/LayTripItemBinding;");
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater inflater = (LayoutInflater) inflaterArg;
        ViewGroup parent = (ViewGroup) parentArg;
        boolean booleanValue = (Boolean) attachArg;
        // Inflates with attachToRoot false and adds the view only when the third argument is true.
        // A caller passing true must therefore supply a non-null parent.
        View inflate = inflater.inflate(R.layout.lay_trip_item, parent, false);
        if (booleanValue) {
            parent.addView(inflate);
        }
        // missingId is updated just before each lookup, so at the throw it holds the first id that
        // came back null. For example, if btnCheckPoint and constraintCard are found but cvStudent
        // is not, the nesting stops there and the message names cvStudent.
        int missingId = R.id.btnCheckPoint;
        MaterialButton btnCheckPoint = (MaterialButton) z_2.C(inflate, R.id.btnCheckPoint);
        if (btnCheckPoint != null) {
            // constraintCard is required to exist but is not kept in the binding.
            missingId = R.id.constraintCard;
            ConstraintLayout constraintCard = (ConstraintLayout) z_2.C(inflate, R.id.constraintCard);
            if (constraintCard != null) {
                missingId = R.id.cvStudent;
                CardView cvStudent = (CardView) z_2.C(inflate, R.id.cvStudent);
                if (cvStudent != null) {
                    missingId = R.id.dash;
                    // dash and dividerLocation are fetched as plain View, so any view type under
                    // those ids passes.
                    View dash = z_2.C(inflate, R.id.dash);
                    if (dash != null) {
                        missingId = R.id.dividerLocation;
                        View dividerLocation = z_2.C(inflate, R.id.dividerLocation);
                        if (dividerLocation != null) {
                            missingId = R.id.ivEndLocation;
                            AppCompatImageView ivEndLocation = (AppCompatImageView) z_2.C(inflate, R.id.ivEndLocation);
                            // Both location icons are presence checks only; the binding never
                            // stores them.
                            if (ivEndLocation != null) {
                                missingId = R.id.ivStartLocation;
                                AppCompatImageView ivStartLocation = (AppCompatImageView) z_2.C(inflate, R.id.ivStartLocation);
                                if (ivStartLocation != null) {
                                    missingId = R.id.layJobName;
                                    ConstraintLayout layJobName = (ConstraintLayout) z_2.C(inflate, R.id.layJobName);
                                    if (layJobName != null) {
                                        missingId = R.id.tvDeliveryBy;
                                        // tvDeliveryBy is kept for the delivery time. Its label,
                                        // checked next, is presence-only.
                                        AppCompatTextView tvDeliveryBy = (AppCompatTextView) z_2.C(inflate, R.id.tvDeliveryBy);
                                        if (tvDeliveryBy != null) {
                                            missingId = R.id.tvDeliveryByLabel;
                                            AppCompatTextView tvDeliveryByLabel = (AppCompatTextView) z_2.C(inflate, R.id.tvDeliveryByLabel);
                                            if (tvDeliveryByLabel != null) {
                                                missingId = R.id.tvEndLocation;
                                                AppCompatTextView tvEndLocation = (AppCompatTextView) z_2.C(inflate, R.id.tvEndLocation);
                                                if (tvEndLocation != null) {
                                                    missingId = R.id.tvJobStatus;
                                                    AppCompatTextView tvJobStatus = (AppCompatTextView) z_2.C(inflate, R.id.tvJobStatus);
                                                    // tvJobStatus is kept because bindItem sets its
                                                    // text, color and icon per trip status.
                                                    if (tvJobStatus != null) {
                                                        missingId = R.id.tvStartLocation;
                                                        AppCompatTextView tvStartLocation = (AppCompatTextView) z_2.C(inflate, R.id.tvStartLocation);
                                                        if (tvStartLocation != null) {
                                                            missingId = R.id.tvVehicleName;
                                                            AppCompatTextView tvVehicleName = (AppCompatTextView) z_2.C(inflate, R.id.tvVehicleName);
                                                            if (tvVehicleName != null) {
                                                                missingId = R.id.tvVehicleName1;
                                                                // tvVehicleName1 must exist, but its result is
                                                                // discarded.
                                                                if (((AppCompatTextView) z_2.C(inflate, R.id.tvVehicleName1)) != null) {
                                                                    // The root must be a ConstraintLayout, or this cast
                                                                    // throws ClassCastException. Argument order follows
                                                                    // the TripItemBinding constructor.
                                                                    return new TripItemBinding((ConstraintLayout) inflate, btnCheckPoint, tvDeliveryBy, tvEndLocation, tvJobStatus, tvStartLocation, tvVehicleName);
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
        // Reached only when some lookup returned null. getResourceName gives the full
        // package:type/name form of missingId.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
