/*
 * Handles the result of a trip-detail request for the dashboard fragment. It first hides the
 * progress indicator. On success it marks the trip as no longer active, refreshes the trip button
 * and shows a non-cancelable dialog filled from the returned detail item. On failure it shows an
 * error dialog through ErrorDialogs, and a null result changes nothing else. Each child view of
 * the dialog layout is checked in a fixed order before any text is set, and the first absent one
 * ends the call with a NullPointerException that names its resource.
 */
package dashboard2;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import app.base.Result;
import app.belrovan.clicks.ClickDispatcher;
import errors.ErrorDialogs;
import app.ui.widget.TrimmedAlertDialogBuilder;
import androidx.activity.z_2;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dvir.vipdriver.R;
import com.welratec.dvir.model.TripClasiificationDetailItem;
import com.welratec.dvir.ui.dashboard.DashboardFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * A one-argument Kotlin function object: invoke receives one value, casts it to Result, applies it
 * to the held fragment and always returns Unit.INSTANCE.
 */
public final class TripDetailObserver extends Lambda implements Function1 {
    /**
     * The fragment whose progress indicator, trip state, trip button and context this observer
     * uses; it is set once in the constructor.
     */
    public final DashboardFragment fragment;

    @Override
    public final Object invoke(Object value) {
        Result result = (Result)value;
        // Progress is hidden before the result is inspected, so it clears for null, success and
        // failure alike.
        this.fragment.getBaseContext().setProgressVisible(false);
        if (result != null) {
            DashboardFragment dashboardFragment = this.fragment;
            if (result instanceof Result.Success) {
                // The flag is changed before updateTripButton runs, so any read of it during that
                // call sees false.
                dashboardFragment.tripState = false;
                DashboardFragment.updateTripButton(dashboardFragment);
                // The success payload must be a TripClasiificationDetailItem; any other type makes
                // this cast throw ClassCastException.
                TripClasiificationDetailItem detail = (TripClasiificationDetailItem)((Result.Success)result).data;
                Context context = dashboardFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                AlertDialog.Builder builder = new TrimmedAlertDialogBuilder(context);
                // Inflated with a null parent and attachToRoot false, so the view stays standalone
                // until the builder takes it.
                View view = LayoutInflater.from(dashboardFragment.requireActivity()).inflate(R.layout.lay_trip_classification_detail, null, false);
                // Holds the ID of the first required view found absent, and is used only for the
                // exception message below.
                int missingId;
                // Views are checked in this order: close button, carTripIcon, dash, the three
                // image views, then the seven text views. For example, if tvDistance is absent,
                // missingId becomes R.id.tvDistance and no later view is looked up.
                View btnClose = (AppCompatButton)z_2.C(view, R.id.btnCloseTripDetail);
                if (btnClose != null) {
                    // carTripIcon, dash and the image views are only required to exist; nothing
                    // below reads or changes them.
                    if ((CardView)z_2.C(view, R.id.carTripIcon) != null) {
                        if (z_2.C(view, R.id.dash) != null) {
                            if ((AppCompatImageView)z_2.C(view, R.id.ivEndLocation) != null) {
                                if ((AppCompatImageView)z_2.C(view, R.id.ivStartLocation) != null) {
                                    if ((AppCompatImageView)z_2.C(view, R.id.ivIxnoMex) != null) {
                                        AppCompatTextView tvDistance = (AppCompatTextView)z_2.C(view, R.id.tvDistance);
                                        if (tvDistance != null) {
                                            AppCompatTextView tvEndLocation = (AppCompatTextView)z_2.C(view, R.id.tvEndLocation);
                                            if (tvEndLocation != null) {
                                                AppCompatTextView tvEndTime = (AppCompatTextView)z_2.C(view, R.id.tvEndTime);
                                                if (tvEndTime != null) {
                                                    AppCompatTextView tvStartLocation = (AppCompatTextView)z_2.C(view, R.id.tvStartLocation);
                                                    if (tvStartLocation != null) {
                                                        AppCompatTextView tvStartTime = (AppCompatTextView)z_2.C(view, R.id.tvStartTime);
                                                        if (tvStartTime != null) {
                                                            AppCompatTextView tvTripName = (AppCompatTextView)z_2.C(view, R.id.tvTripName);
                                                            if (tvTripName != null) {
                                                                AppCompatTextView tvTripType = (AppCompatTextView)z_2.C(view, R.id.tvTripType);
                                                                if (tvTripType != null) {
                                                                    // The root of the inflated layout must be a
                                                                    // ConstraintLayout, or this cast throws
                                                                    // ClassCastException.
                                                                    ConstraintLayout constraintLayout = (ConstraintLayout)view;
                                                                    builder.setView(constraintLayout);
                                                                    // Back presses and outside touches cannot dismiss
                                                                    // the dialog, so the close button is the only way
                                                                    // out wired here.
                                                                    builder.setCancelable(false);
                                                                    // The dialog is created before the texts are filled,
                                                                    // which still works because it shows these same view
                                                                    // instances.
                                                                    Dialog dialog = builder.create();
                                                                    Intrinsics.checkNotNullExpressionValue(dialog, "builder.create()");
                                                                    tvTripName.setText(detail.getTripName());
                                                                    // The distance passes through String.valueOf so it
                                                                    // is shown as text; for example, 42 displays as
                                                                    // "42".
                                                                    tvDistance.setText(String.valueOf(detail.getDistance()));
                                                                    tvStartTime.setText(detail.getTripStartTime());
                                                                    tvEndTime.setText(detail.getTripEndTime());
                                                                    // The trip-type field displays the trip status
                                                                    // value.
                                                                    tvTripType.setText(detail.getTripStatus());
                                                                    tvStartLocation.setText(detail.getTripStartLocation());
                                                                    tvEndLocation.setText(detail.getTripEndLocation());
                                                                    // The close button's listener is built around this
                                                                    // dialog.
                                                                    btnClose.setOnClickListener(new ClickDispatcher(dialog, 2));
                                                                    dialog.show();
                                                                    // Returning here means the exception code below runs
                                                                    // only when one of the checks above failed.
                                                                    return Unit.INSTANCE;
                                                                }
                                                                missingId = R.id.tvTripType;
                                                            } else {
                                                                missingId = R.id.tvTripName;
                                                            }
                                                        } else {
                                                            missingId = R.id.tvStartTime;
                                                        }
                                                    } else {
                                                        missingId = R.id.tvStartLocation;
                                                    }
                                                } else {
                                                    missingId = R.id.tvEndTime;
                                                }
                                            } else {
                                                missingId = R.id.tvEndLocation;
                                            }
                                        } else {
                                            missingId = R.id.tvDistance;
                                        }
                                    } else {
                                        missingId = R.id.ivIxnoMex;
                                    }
                                } else {
                                    missingId = R.id.ivStartLocation;
                                }
                            } else {
                                missingId = R.id.ivEndLocation;
                            }
                        } else {
                            missingId = R.id.dash;
                        }
                    } else {
                        missingId = R.id.carTripIcon;
                    }
                } else {
                    missingId = R.id.btnCloseTripDetail;
                }
                // getResourceName gives the full "package:id/name" form, so a missing trip name
                // reports a name ending in "id/tvTripName".
                String resourceName = view.getResources().getResourceName(missingId);
                StringBuilder message = new StringBuilder();
                message.append("Missing required view with ID: ");
                message.append(resourceName);
                throw new NullPointerException(message.toString());
            }
            // A Result that is neither Success nor Failure falls through with no effect beyond the
            // hidden progress.
            if (result instanceof Result.Failure) {
                ErrorDialogs.showError((Result.Failure)result, dashboardFragment.getBaseContext());
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Arity 1 is passed to Lambda because invoke takes exactly one argument.
     */
    public TripDetailObserver(DashboardFragment dashboardFragment) {
        super(1);
        this.fragment = dashboardFragment;
    }
}
