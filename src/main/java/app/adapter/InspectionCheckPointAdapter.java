/*
 * Recycler adapter for the vehicle inspection component list. onCreateViewHolder inflates a row
 * and builds its binding, throwing when any required child lookup returns null. onBindViewHolder
 * fills the row from the components list: it picks count or detail display by showCount, draws a
 * connector line that differs on the last row, and looks up an icon by resource name. Row clicks
 * go through ComponentClickListener to the OnComponentClickListener given at construction.
 */
package app.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.activity.z_2;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dvir.vipdriver.R;
import com.welratec.dvir.model.InspectionFormData;

import java.util.ArrayList;

import app.binding.CheckPointItemBinding;
import compat.ResourceCompat;
import app.eventloop.Intrinsics;

public final class InspectionCheckPointAdapter extends RecyclerView.Adapter<InspectionCheckPointAdapter.ComponentViewHolder> {
    public final OnComponentClickListener listener;

    public final Context context;

    public final boolean showCount;
    /**
     * Public and starts empty; callers fill it. It backs both getItemCount and binding, so after
     * replacing or changing it the caller must call a notify method for the list to refresh.
     */
    public ArrayList<InspectionFormData.Component> components;


    //region ================================ Constructor =======================================
    public InspectionCheckPointAdapter(Context context, OnComponentClickListener recyclerViewClickListener, boolean showCount) {
        Intrinsics.checkNotNullParameter(recyclerViewClickListener, "recyclerViewClickListener");
        components = new ArrayList<>();
        this.context = context;
        this.showCount = showCount;
        this.listener = recyclerViewClickListener;
    }
    //endregion


    //region ============================ Adapter Part ==============================

    @Override
    public ComponentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated with attachToParent false, because RecyclerView attaches rows itself.
        View view = LayoutInflater.from(context).inflate(R.layout.lay_vehicle_inspection_check_point, parent, false);
        // missingId is updated before each lookup, so if one returns null the exception names that
        // view. The lookups run in the same order as the binding constructor's arguments.
        int missingId = R.id.ivCheckPoint;
        AppCompatImageView ivCheckPoint = (AppCompatImageView) z_2.C(view, R.id.ivCheckPoint);
        if (ivCheckPoint != null) {
            missingId = R.id.line1;
            View line1 = z_2.C(view, R.id.line1);
            if (line1 != null) {
                missingId = R.id.line2;
                View line2 = z_2.C(view, R.id.line2);
                if (line2 != null) {
                    missingId = R.id.panelMain;
                    ConstraintLayout panelMain = (ConstraintLayout) z_2.C(view, R.id.panelMain);
                    if (panelMain != null) {
                        missingId = R.id.tvCheckPointCount;
                        AppCompatTextView tvCheckPointCount = (AppCompatTextView) z_2.C(view,
                                R.id.tvCheckPointCount);
                        if (tvCheckPointCount != null) {
                            missingId = R.id.tvCheckPointDetail;
                            AppCompatTextView tvCheckPointDetail = (AppCompatTextView) z_2.C(view,
                                    R.id.tvCheckPointDetail);
                            if (tvCheckPointDetail != null) {
                                missingId = R.id.tvCheckPointName;
                                AppCompatTextView tvCheckPointName = (AppCompatTextView) z_2.C(view,
                                        R.id.tvCheckPointName);
                                if (tvCheckPointName != null) {
                                    // The root is cast to LinearLayout, so the layout must keep
                                    // that root type.
                                    LinearLayout root = (LinearLayout) view;
                                    CheckPointItemBinding binding = new CheckPointItemBinding(root, ivCheckPoint, line1,
                                            line2, panelMain, tvCheckPointCount, tvCheckPointDetail, tvCheckPointName);
                                    return new ComponentViewHolder(binding);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the numeric id into a
        // readable name for the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void onBindViewHolder(ComponentViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        // Uses the holder's current adapter position, not the position argument.
        final InspectionFormData.Component component = components.get(holder.getAdapterPosition());

        // With showCount, the count text is blanked and panelMain and the detail line are shown.
        // Without it, the detail is hidden and the count shows how many sub-items are checked.
        if (showCount) {
            holder.binding.panelMain.setVisibility(View.VISIBLE);
            holder.binding.tvCheckPointDetail.setVisibility(View.VISIBLE);
            holder.binding.tvCheckPointCount.setVisibility(View.VISIBLE);

            holder.binding.tvCheckPointCount.setText("");
        } else {
            holder.binding.tvCheckPointDetail.setVisibility(View.GONE);
            holder.binding.tvCheckPointCount.setVisibility(View.VISIBLE);
            // Example: three sub-items with two checked shows "2"; none checked shows an empty
            // string rather than "0".
            int checkCount = 0;
            if (component.getComponentList().size() > 0) {
                for (InspectionFormData.DefaultItem element : component.getComponentList()) {
                    if (element.isCheck()) {
                        checkCount++;
                    }
                }
            }

            holder.binding.tvCheckPointCount.setText(checkCount != 0 ? String.valueOf(checkCount) : "");
        }

        // Only the last row swaps line1 for line2. Both branches set both lines because a recycled
        // holder keeps the previous row's visibilities.
        if (components.size() - 1 == holder.getAdapterPosition()) {
            holder.binding.line1.setVisibility(View.GONE);
            holder.binding.line2.setVisibility(View.VISIBLE);
        } else {
            holder.binding.line1.setVisibility(View.VISIBLE);
            holder.binding.line2.setVisibility(View.GONE);
        }

        // icon is looked up by name, falling back to the default inspection icon
        String iconName = "inspection_" + component.getId();
        Resources resources = context.getResources();
        // getIdentifier returns 0 when no drawable has that name, which selects the fallback. For
        // component id 7 the name looked up is inspection_7.
        int identifier = resources.getIdentifier(iconName.trim(), "drawable", context.getPackageName());
        int iconRes = identifier == 0 ? R.drawable.ic_inspection_default : identifier;
        holder.binding.ivCheckPoint.setImageDrawable(ResourceCompat.DrawableHelper.getDrawable(context, iconRes));
        holder.binding.tvCheckPointName.setText(component.getName());
        holder.binding.tvCheckPointDetail.setText(component.getCheckedComponentName());

        // A new listener is attached on each bind, so the click carries the component bound to
        // this holder now.
        holder.binding.root.setOnClickListener(new ComponentClickListener(this, holder, component));
    }



    @Override
    public int getItemCount() {
        return components.size();
    }


    //endregion

    public final class ComponentViewHolder extends RecyclerView.ViewHolder {

        /**
         * Built in onCreateViewHolder; onBindViewHolder reaches every child view through it.
         */
        public final CheckPointItemBinding binding;

        public ComponentViewHolder(CheckPointItemBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    /**
     * Receives the component of a clicked row. The adapter requires one at construction.
     */
    public interface OnComponentClickListener {

        void onComponentClick(InspectionFormData.Component component);
    }
}
