/*
 * Shows a list of inspection DefaultItem entries in a RecyclerView. onCreateViewHolder inflates
 * each row and collects its views into an InspectionComponentBinding. onBindViewHolder sets the
 * name, colors checked items red and others black, shows a closing line only on the last row, and
 * attaches a click listener holding the adapter and holder. The items list starts empty and is a
 * public field. Nothing here calls a notify method when it changes, so callers that change it
 * handle that themselves.
 */
package app.adapter;

import app.binding.InspectionComponentBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dvir.vipdriver.R;
import com.welratec.dvir.model.InspectionFormData.DefaultItem;

import java.util.ArrayList;

public final class InspectionComponentAdapter extends RecyclerView.Adapter<InspectionComponentAdapter.ComponentViewHolder> {
   public final Context context;

   public ArrayList<DefaultItem> items;

   public OnInspectionItemClickListener listener;

   @Override
   public final void onBindViewHolder(final InspectionComponentAdapter.ComponentViewHolder holder, int position) {
      // Reads the holder's current adapter position rather than the position argument; both the
      // item lookup and the last-row test use it.
      final DefaultItem defaultItem = this.items.get(holder.getAdapterPosition());
      holder.binding.tvCategoryName.setText(defaultItem.getName());
      TextView nameView;
      int colorRes;
      if (defaultItem.isCheck()) {
         nameView = holder.binding.tvCategoryName;
         colorRes = R.color.colorRed;
      } else {
         nameView = holder.binding.tvCategoryName;
         colorRes = R.color.colorBlack;
      }

      // The color resource is resolved against the adapter's context, and the returned int is
      // applied as the text color.
      nameView.setTextColor(a1.a_2.b_2.a(this.context, colorRes));
      // Only the last item shows the closing line
      if (this.items.size() - 1 == holder.getAdapterPosition()) {
         holder.binding.line1.setVisibility(View.GONE);
         holder.binding.line2.setVisibility(View.VISIBLE);
      } else {
         holder.binding.line1.setVisibility(View.VISIBLE);
         holder.binding.line2.setVisibility(View.GONE);
      }

      // The listener gets the adapter and the holder, not the item, plus an action code of 1.
      holder.binding.rootView.setOnClickListener(new OnActionClickListener(this, holder, 1));
   }

   @Override
   public final InspectionComponentAdapter.ComponentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // Inflated with attach false, so the returned view is the row root itself, which is later
      // cast to ConstraintLayout.
      View view = LayoutInflater.from(this.context).inflate(R.layout.lay_vehicle_inspection_component, parent, false);
      // missingId is set before each check, so a null result leaves it naming the absent view.
      // ivArrow is checked but not kept in the binding.
      int missingId = R.id.ivArrow;
      if (androidx.activity.z_2.C(view, R.id.ivArrow) != null) {
         missingId = R.id.line1;
         View line1 = androidx.activity.z_2.C(view, R.id.line1);
         if (line1 != null) {
            missingId = R.id.line2;
            View line2 = androidx.activity.z_2.C(view, R.id.line2);
            if (line2 != null) {
               missingId = R.id.tvCategoryName;
               AppCompatTextView tvCategoryName = (AppCompatTextView) androidx.activity.z_2.C(view, R.id.tvCategoryName);
               if (tvCategoryName != null) {
                  ConstraintLayout root = (ConstraintLayout)view;
                  return new InspectionComponentAdapter.ComponentViewHolder(new InspectionComponentBinding(root, line1, line2, tvCategoryName));
               }
            }
         }
      }

      String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
      throw new NullPointerException(message);
   }

   @Override
   public final int getItemCount() {
      // Zero while items is empty, which is its state right after construction.
      return this.items.size();
   }

   public interface OnInspectionItemClickListener {
      void onItemClick(DefaultItem item);
   }

   /**
    * An inner class, so each holder also holds a reference to its adapter.
    */
   public final class ComponentViewHolder extends RecyclerView.ViewHolder {
      public static final int VIEW_TYPE = 0;
      public final InspectionComponentBinding binding;

      public ComponentViewHolder(InspectionComponentBinding binding) {
         super(binding.rootView);
         this.binding = binding;
      }
   }

   public InspectionComponentAdapter(Context context, OnInspectionItemClickListener onRecyclerViewClickListener) {
      super();
      this.context = context;
      // items starts empty, so nothing is shown until a caller fills it.
      this.items = new ArrayList<>();
      this.listener = onRecyclerViewClickListener;
   }
}
