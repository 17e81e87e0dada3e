/*
 * Lists vehicles with one selectable radio button per row, on top of BaseRecyclerAdapter.
 * VehicleItemInflater builds each row binding. bindItem fills the text, status label and status
 * color, and makes a row click select that vehicle. Two extractors hand the vehicle number and
 * vehicle name to the base class through addSearchExtractors. selectedVehicleId is the adapter's
 * only state of its own and is read on every bind to decide which radio buttons are checked.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.ViewBindingFinder;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.BaseRecyclerAdapter;
import app.binding.VehicleItemBinding;
import app.camera2.CommonUtils;
import compat.AppDependencies;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import fh.i_2;
import kotlin.Unit;
import androidx.viewbinding.ViewBinding;

import com.dvir.vipdriver.R;
import com.welratec.dvir.model.VehicleList;

public final class VehicleListAdapter extends BaseRecyclerAdapter {

    /**
     * Id of the chosen vehicle; it starts at 0, so no row is checked before a click unless a
     * vehicle has id 0, and only a row click changes it.
     */
    public int selectedVehicleId;

    public VehicleListAdapter() {
        super(VehicleItemInflater.INSTANCE);

        // The extractors are registered once, at construction; they read VehicleList fields and
        // fail with ClassCastException on any other item type.
        addSearchExtractors(
                new VehicleNoMapper(),
                new VehicleNameMapper()
        );
    }

    /**
     * Singleton factory that the base adapter uses to create row bindings; invoke takes the
     * inflater, the parent and the attach flag as untyped arguments.
     */
    public static final class VehicleItemInflater extends i_2 implements Function3 {
        public static final VehicleItemInflater INSTANCE = new VehicleItemInflater();

        public VehicleItemInflater() {
            super(3, VehicleItemBinding.class, "inflate",
                    "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/welratec/dvir/databinding/LayVehicleItemBinding;");
        }

        @Override
        public final Object invoke(Object p1, Object p2, Object p3) {
            LayoutInflater inflater = (LayoutInflater) p1;
            ViewGroup parent = (ViewGroup) p2;
            boolean attachToParent = ((Boolean) p3);

            Intrinsics.checkNotNullParameter(inflater, "p0");
            // Inflating with attachToRoot false and adding the view by hand when requested keeps
            // view as the row's own root.
            View view = inflater.inflate(R.layout.lay_vehicle_item, parent, false);
            if (attachToParent) {
                parent.addView(view);
            }
            // Every child view the binding needs must exist; id holds the one currently checked.
            int id = R.id.constraintCard;
            if ((ConstraintLayout) ViewBindingFinder.findChildViewById(view, R.id.constraintCard) != null) {
                id = R.id.cvStudent;
                if ((CardView) ViewBindingFinder.findChildViewById(view, R.id.cvStudent) != null) {
                    id = R.id.ivDriver;
                    if ((AppCompatImageView) ViewBindingFinder.findChildViewById(view, R.id.ivDriver) != null) {
                        id = R.id.ivVehicleType;
                        if ((AppCompatImageView) ViewBindingFinder.findChildViewById(view, R.id.ivVehicleType)
                                != null) {
                            id = R.id.line1;
                            if (ViewBindingFinder.findChildViewById(view, R.id.line1) != null) {
                                id = R.id.radioButton;
                                AppCompatRadioButton radioButton = (AppCompatRadioButton) ViewBindingFinder
                                        .findChildViewById(view, R.id.radioButton);
                                if (radioButton != null) {
                                    id = R.id.tvDriverName;
                                    AppCompatTextView driverNameView = (AppCompatTextView) ViewBindingFinder
                                            .findChildViewById(view, R.id.tvDriverName);
                                    if (driverNameView != null) {
                                        id = R.id.tvVehicleName;
                                        AppCompatTextView vehicleNameView = (AppCompatTextView) ViewBindingFinder
                                                .findChildViewById(view, R.id.tvVehicleName);
                                        if (vehicleNameView != null) {
                                            id = R.id.tvVehicleName1;
                                            if ((AppCompatTextView) ViewBindingFinder.findChildViewById(view,
                                                    R.id.tvVehicleName1) != null) {
                                                id = R.id.tvVehicleStatus;
                                                AppCompatTextView statusView = (AppCompatTextView) ViewBindingFinder
                                                        .findChildViewById(view, R.id.tvVehicleStatus);
                                                if (statusView != null) {
                                                    id = R.id.tvVehicleType;
                                                    AppCompatTextView typeView = (AppCompatTextView) ViewBindingFinder
                                                            .findChildViewById(view, R.id.tvVehicleType);
                                                    if (typeView != null) {
                                                        // constraintCard, cvStudent, ivDriver,
                                                        // ivVehicleType, line1 and tvVehicleName1 must exist
                                                        // but are not kept; the binding holds the root, the
                                                        // radio button and four text views.
                                                        return new VehicleItemBinding((ConstraintLayout) view,
                                                                radioButton, driverNameView, vehicleNameView,
                                                                statusView, typeView);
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
            // Any failed lookup ends here with id naming the first absent view; for example, a
            // layout without tvVehicleStatus reports that id.
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    @Override
    public final void bindItem(ViewBinding binding, Object bindItem, int position) {

        VehicleItemBinding binding1 = (VehicleItemBinding) binding;
        VehicleList item = (VehicleList) bindItem;

        Intrinsics.checkNotNullParameter(binding1, "binding");
        Intrinsics.checkNotNullParameter(item, "item");


        // The title line joins number and name with " - ", so number 7 and name Van give "7 -
        // Van".
        binding1.vehicleNoText.setText(item.getVehicleNo() + " - " + item.getVehicleName());
        binding1.vehicleTypeText.setText(item.getVehicleType());
        binding1.driverNameText.setText(item.getDriverName());
        // Selection is by vehicle id, not by position, so every row whose id matches
        // selectedVehicleId is checked.
        binding1.radioButton.setChecked(selectedVehicleId == item.getVehicleId());

        ConstraintLayout root = binding1.root;
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        // A click stores this row's vehicle id and rebinds all rows through notifyDataSetChanged,
        // which unchecks the previous choice. Each bind installs a new lambda that captures the
        // current item.
        CommonUtils.setOnClickAction(root, view -> {
            Intrinsics.checkNotNullParameter(view, "it");
            selectedVehicleId = item.getVehicleId();
            notifyDataSetChanged();
            return Unit.INSTANCE;
        });




        TextView status = binding1.statusText;
        String title;
        // Status codes 1 to 4 map to running, idle, stop and inactive; any other value, such as 0,
        // shows the nodata string.
        switch (item.getVehicleStatus()) {
            case 1:
                Context context = this.context;
                // Binding requires the base adapter's context to be set; checkNotNull throws
                // NullPointerException when it is null.
                Intrinsics.checkNotNull(context);
                title = context.getString(R.string.running);
                Intrinsics.checkNotNullExpressionValue(title, "getContext().getString(R.string.running)");
                break;
            case 2:
                context = this.context;
                Intrinsics.checkNotNull(context);
                title = context.getString(R.string.idle);
                Intrinsics.checkNotNullExpressionValue(title, "getContext().getString(R.string.idle)");
                break;
            case 3:
                context = this.context;
                Intrinsics.checkNotNull(context);
                title = context.getString(R.string.stop);
                Intrinsics.checkNotNullExpressionValue(title, "getContext().getString(R.string.stop)");
                break;
            case 4:
                context = this.context;
                Intrinsics.checkNotNull(context);
                title = context.getString(R.string.inactive);
                Intrinsics.checkNotNullExpressionValue(title, "getContext().getString(R.string.inactive)");
                break;
            default:
                context = this.context;
                Intrinsics.checkNotNull(context);
                title = context.getString(R.string.nodata);
                Intrinsics.checkNotNullExpressionValue(title, "getContext().getString(R.string.nodata)");
        }
        status.setText(title);

        Context context1 = this.context;
        Intrinsics.checkNotNull(context1);
        int colorRes = R.color.nodata;
        // This switch repeats the label mapping, so text and color agree for every status code;
        // the initial nodata value is the same one default assigns.
        switch (item.getVehicleStatus()) {
            case 1:
                colorRes = R.color.running;
                break;
            case 2:
                colorRes = R.color.idle;
                break;
            case 3:
                colorRes = R.color.stop;

                break;
            case 4:
                colorRes = R.color.inactive;

                break;
            default:
                colorRes = R.color.nodata;
        }


        Object dependencies = AppDependencies.INSTANCE;
        // The resource id is resolved to a color against the same context used for the label.
        status.setTextColor(AppDependencies.ColorResolver.resolve(context1, colorRes));



    }

    /**
     * Search key taken from the vehicle number; the cast accepts only VehicleList items.
     */
    public static final class VehicleNoMapper implements BaseRecyclerAdapter.SearchFieldExtractor {
        @Override
        public final String apply(Object p1) {
            VehicleList item = (VehicleList) p1;
            Intrinsics.checkNotNullParameter(item, "item");
            return item.getVehicleNo();
        }
    }

    /**
     * Search key taken from the vehicle name, paired with the number extractor above.
     */
    public static final class VehicleNameMapper implements BaseRecyclerAdapter.SearchFieldExtractor {
        @Override
        public final String apply(Object p1) {
            VehicleList item = (VehicleList) p1;
            Intrinsics.checkNotNullParameter(item, "item");
            return item.getVehicleName();
        }
    }

}
