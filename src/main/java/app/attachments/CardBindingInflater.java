/*
 * Builds the view binding for one maintenance history detail card. k inflates the card layout for
 * a caller-supplied parent and attaches it if asked. It then requests 24 child IDs one after
 * another and null-checks each result. If all are present, it packs the root and a chosen set of
 * those views into a MaintenanceHistoryDetailCardBinding. The first missing ID stops the chain and
 * is reported by name in a NullPointerException, and the shared INSTANCE is what the maintenance
 * history adapter passes to its base class constructor.
 */
package app.attachments;

import app.binding.MaintenanceHistoryDetailCardBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.activity.z_2;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dvir.vipdriver.R;

import eh.q_2;

import fh.i_2;

/**
 * Inflates the maintenance history detail card layout and looks up its
 * required views, throwing if any of them is missing.
 */
public final class CardBindingInflater
        extends i_2
        implements q_2 {
    /**
     * A single shared instance is enough because k keeps all its working values in locals and
     * reads no fields, so no state carries over between calls.
     */
    public static final CardBindingInflater INSTANCE = new CardBindingInflater();

    /**
     * Receives the inflater, the parent and the attach flag as plain Objects in that order, and
     * returns the binding or throws when a required view is absent.
     */
    @Override
    public Object k(Object p1, Object p2, Object p3) {
        // The casts fail with ClassCastException if the arguments arrive in another order or type,
        // and a null third argument fails with NullPointerException when unboxed to boolean.
        LayoutInflater layoutInflater = (LayoutInflater)p1;
        ViewGroup viewGroup = (ViewGroup)p2;
        boolean bl = (Boolean)p3;

        // Inflating with the parent but attachToRoot false lets the root's layout params be
        // generated for that parent while leaving the view detached, so whether it is attached is
        // decided only by the flag.
        View rootView = layoutInflater.inflate(
                R.layout.lay_maintenance_history_detail_card_item,
                viewGroup, false);
        // Attaching happens before any lookup, so with a true flag the view is already in the
        // parent if a later check throws; a null parent with a true flag throws here.
        if (bl) viewGroup.addView(rootView);

        // idx always holds the ID most recently requested, and the final exception names it, so
        // each step must assign idx before its lookup for the message to point at the right view.
        int idx = R.id.constraintCard;
        ConstraintLayout constraintLayout =
                (ConstraintLayout)z_2.C(rootView, idx);
        // Each lookup is nested inside the previous null check, so the first absent view ends the
        // chain. For example, if tvDays is missing, the eight lookups before it succeed, nothing
        // after it runs, and control falls out of every block to the throw with idx set to
        // R.id.tvDays.
        if (constraintLayout != null) {

            idx = R.id.cvMaintenanceHistoryDetail;
            // This view must exist for inflation to succeed even though it is not among the
            // constructor arguments. The same holds for layVehicleName, the label views, tvPreview
            // and the three dividers, so removing any of them from the layout makes every
            // inflation throw.
            CardView cardView = (CardView)z_2.C(rootView, idx);
            if (cardView != null) {

                idx = R.id.ivMap;
                // Each result is cast to the type the binding expects. If the layout declares the
                // ID on a different widget class, the cast throws ClassCastException instead of
                // reaching the missing-view message.
                AppCompatImageView appCompatImageView =
                        (AppCompatImageView)z_2.C(rootView, idx);
                if (appCompatImageView != null) {

                    idx = R.id.ivVehicleInfo;
                    AppCompatImageView appCompatImageView2 =
                            (AppCompatImageView)z_2.C(rootView, idx);
                    if (appCompatImageView2 != null) {

                        idx = R.id.layVehicleName;
                        ConstraintLayout constraintLayout2 =
                                (ConstraintLayout)z_2.C(rootView, idx);
                        if (constraintLayout2 != null) {

                            // layoutPreview is the row's tap target and the view the adapter
                            // reconnects ivMap and map against when a card is collapsed or
                            // expanded.
                            idx = R.id.layoutPreview;
                            ConstraintLayout constraintLayout3 =
                                    (ConstraintLayout)z_2.C(rootView, idx);
                            if (constraintLayout3 != null) {

                                // map is cast to LinearLayout; the adapter later clears it and
                                // inserts a frame for the embedded map fragment, so it must stay a
                                // ViewGroup that accepts children.
                                idx = R.id.map;
                                LinearLayout linearLayout =
                                        (LinearLayout)z_2.C(rootView, idx);
                                if (linearLayout != null) {

                                    idx = R.id.tvAddress;
                                    AppCompatTextView appCompatTextView =
                                            (AppCompatTextView)z_2.C(rootView, idx);
                                    if (appCompatTextView != null) {

                                        idx = R.id.tvDays;
                                        AppCompatTextView appCompatTextView2 =
                                                (AppCompatTextView)z_2.C(rootView, idx);
                                        if (appCompatTextView2 != null) {

                                            idx = R.id.tvDaysLabel;
                                            AppCompatTextView appCompatTextView3 =
                                                    (AppCompatTextView)z_2.C(rootView, idx);
                                            if (appCompatTextView3 != null) {

                                                idx = R.id.tvEstRecoveryDate;
                                                AppCompatTextView appCompatTextView4 =
                                                        (AppCompatTextView)z_2.C(rootView, idx);
                                                if (appCompatTextView4 != null) {

                                                    idx = R.id.tvEstRecoveryLabel;
                                                    AppCompatTextView appCompatTextView5 =
                                                            (AppCompatTextView)z_2.C(rootView, idx);
                                                    if (appCompatTextView5 != null) {

                                                        idx = R.id.tvExpensesLabel;
                                                        AppCompatTextView appCompatTextView6 =
                                                                (AppCompatTextView)z_2.C(rootView, idx);
                                                        if (appCompatTextView6 != null) {

                                                            idx = R.id.tvExpensesValue;
                                                            AppCompatTextView appCompatTextView7 =
                                                                    (AppCompatTextView)z_2.C(rootView, idx);
                                                            if (appCompatTextView7 != null) {

                                                                idx = R.id.tvMaintenanceDate;
                                                                AppCompatTextView appCompatTextView8 =
                                                                        (AppCompatTextView)z_2.C(rootView, idx);
                                                                if (appCompatTextView8 != null) {

                                                                    idx = R.id.tvMaintenanceLabel;
                                                                    AppCompatTextView appCompatTextView9 =
                                                                            (AppCompatTextView)z_2.C(rootView, idx);
                                                                    if (appCompatTextView9 != null) {

                                                                        idx = R.id.tvPreview;
                                                                        AppCompatTextView appCompatTextView10 =
                                                                                (AppCompatTextView)z_2.C(rootView, idx);
                                                                        if (appCompatTextView10 != null) {

                                                                            idx = R.id.tvRecoveryDate;
                                                                            AppCompatTextView appCompatTextView11 =
                                                                                    (AppCompatTextView)z_2.C(rootView, idx);
                                                                            if (appCompatTextView11 != null) {

                                                                                idx = R.id.tvRecoveryLabel;
                                                                                AppCompatTextView appCompatTextView12 =
                                                                                        (AppCompatTextView)z_2.C(rootView, idx);
                                                                                if (appCompatTextView12 != null) {

                                                                                    idx = R.id.tvType;
                                                                                    AppCompatTextView appCompatTextView13 =
                                                                                            (AppCompatTextView)z_2.C(rootView, idx);
                                                                                    if (appCompatTextView13 != null) {

                                                                                        idx = R.id.tvVehicleName;
                                                                                        AppCompatTextView appCompatTextView14 =
                                                                                                (AppCompatTextView)z_2.C(rootView, idx);
                                                                                        if (appCompatTextView14 != null) {

                                                                                            idx = R.id.viewDivider;
                                                                                            // The dividers are kept as plain View with no cast,
                                                                                            // so any widget type declared under these IDs passes
                                                                                            // as long as it exists.
                                                                                            View viewDivider =
                                                                                                    z_2.C(rootView, idx);
                                                                                            if (viewDivider != null) {

                                                                                                idx = R.id.viewDivider2;
                                                                                                View viewDivider2 =
                                                                                                        z_2.C(rootView, idx);
                                                                                                if (viewDivider2 != null) {

                                                                                                    idx = R.id.viewDivider3;
                                                                                                    View viewDivider3 =
                                                                                                            z_2.C(rootView, idx);
                                                                                                    if (viewDivider3 != null) {

                                                                                                        // The root is cast to ConstraintLayout, so the
                                                                                                        // layout's top-level element must be one. Arguments
                                                                                                        // are positional and several share a type:
                                                                                                        // tvEstRecoveryDate's view goes ninth and
                                                                                                        // tvExpensesValue's tenth, so swapping such
                                                                                                        // arguments still compiles but binds text to the
                                                                                                        // wrong fields.
                                                                                                        return new MaintenanceHistoryDetailCardBinding(
                                                                                                                (ConstraintLayout)rootView,
                                                                                                                constraintLayout,
                                                                                                                appCompatImageView,
                                                                                                                appCompatImageView2,
                                                                                                                constraintLayout3,
                                                                                                                linearLayout,
                                                                                                                appCompatTextView,
                                                                                                                appCompatTextView2,
                                                                                                                appCompatTextView4,
                                                                                                                appCompatTextView7,
                                                                                                                appCompatTextView8,
                                                                                                                appCompatTextView11,
                                                                                                                appCompatTextView13,
                                                                                                                appCompatTextView14
                                                                                                        );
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
        // Reached only after some null check fails, since the success path returns inside the
        // innermost block. getResourceName turns idx into the package:type/entry form, so a
        // missing tvAddress yields a message ending in id/tvAddress.
        throw new NullPointerException(
                "Missing required view with ID: "
                        + rootView.getResources().getResourceName(idx));
    }

    /**
     * Passes 3, the number of parameters k takes, together with the binding class, the name
     * inflate and a signature string to the i_2 constructor; k itself reads none of these values.
     */
    public CardBindingInflater() {
        super(3,
                MaintenanceHistoryDetailCardBinding.class,
                "inflate",
                "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/welratec/dvir/databinding/LayMaintenanceHistoryDetailCardItemBinding;");
    }
}
