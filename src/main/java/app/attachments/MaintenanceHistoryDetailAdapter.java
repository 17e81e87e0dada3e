/*
 * Shows maintenance history entries in a RecyclerView, building each row through
 * CardBindingInflater and filling it in bindItem. bindItem writes the item's text, wires click
 * handlers, shows or hides the map container by the item's isExpand flag, and rebuilds and applies
 * the card's constraints. Separately, onViewAttachedToWindow embeds a new CardMapFragment for the
 * row whose layout position equals expandedPosition, after clearing the activity's back stack. The
 * data flag drives the layout, while the adapter field decides which row gets a map fragment.
 */
package app.attachments;

import android.content.res.Resources;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.a_2;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ItemClickListener;
import app.adapter.MultiClickAction;
import app.base.BaseRecyclerAdapter;
import app.base.ViewClickHandler;
import app.binding.MaintenanceHistoryDetailCardBinding;
import app.common.CommonExtKt;
import app.constraint.ConstraintSetBuilder;
import app.ui.cardmap.CardMapFragment;

import com.dvir.vipdriver.R;
import com.welratec.dvir.model.MaintenanceHistoryDetailItem;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * RecyclerView adapter for the maintenance history detail list.
 *
 * The adapter handles:
 * - binding all card fields (vehicle name, maintenance type, days,
 * expense, dates, location)
 * - switching between collapsed and expanded card layouts by changing
 * the card's constraints
 * - embedding a CardMapFragment inside the expanded row
 */
public final class MaintenanceHistoryDetailAdapter
        extends BaseRecyclerAdapter<MaintenanceHistoryDetailItem, MaintenanceHistoryDetailCardBinding> {

    /**
     * Supplies the support FragmentManager for map fragments and is the context for the frame
     * created in the expanded row.
     */
    public final AppCompatActivity activity;
    public final OnItemClickListener listener;
    /**
     * This is the layout position whose row receives the map fragment; -1 matches no position, so
     * nothing is embedded until it is assigned.
     */
    public int expandedPosition;

    public interface OnItemClickListener {
        void onItemClick(MaintenanceHistoryDetailItem data);
    }

    public MaintenanceHistoryDetailAdapter(AppCompatActivity mContext, OnItemClickListener listener) {
        super(CardBindingInflater.INSTANCE);
        this.activity = mContext;
        this.listener = listener;
        this.expandedPosition = -1;
    }

    @Override
    public void bindItem(MaintenanceHistoryDetailCardBinding binding, MaintenanceHistoryDetailItem data, int position) {
        // A non-empty currency string becomes a bracketed prefix: a unit of EUR with an expense of
        // 250 shows "(EUR) 250", while a null or empty result gives no prefix.
        String currencySymbol = CommonExtKt.sanitize(data.getCurrencyUnit());
        if (currencySymbol == null || currencySymbol.length() == 0) {
            currencySymbol = "";
        } else {
            currencySymbol = "(" + CommonExtKt.sanitize(data.getCurrencyUnit()) + ") ";
        }

        binding.tvVehicleName.setText(data.getVehicleNo());
        binding.tvType.setText(data.getMaintenanceFor());
        binding.tvDays.setText(String.valueOf(data.getTakenDays()));
        binding.tvExpensesValue.setText(currencySymbol + data.getExpense());
        binding.tvMaintenanceDate.setText(data.getMaintenanceDate());
        binding.tvEstRecoveryDate.setText(data.getEstRecoveryDate());
        binding.tvRecoveryDate.setText(data.getRecoveryDate());
        binding.tvAddress.setText(data.getLocation());

        binding.ivVehicleInfo.setOnClickListener(new ItemClickListener(this, data, 1));
        binding.layoutPreview.setOnClickListener(new MultiClickAction(this, data, 1));

        // Each connection consumes the pending margin, if one is set
        ConstraintSetBuilder connSet;
        Number margin;
        if (!data.isExpand()) {
            binding.ivMap.setVisibility(View.VISIBLE);
            binding.map.setVisibility(View.GONE);
            binding.ivMap.setImageResource(R.drawable.ic_down_arrow);
            binding.ivMap.setBackgroundResource(R.drawable.ic_map_bg);

            connSet = new ConstraintSetBuilder();
            connSet.copyFrom(binding.constraintCard);

            // Converts 10 dp to pixels with the system display metrics and truncates to int; at
            // density 2.75 that is 27.5, stored as 27.
            connSet.margin = (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 10,
                    Resources.getSystem().getDisplayMetrics());

            margin = connSet.margin;
            connSet.margin = null;
            if (margin != null) {
                connSet.connectWithMargin(binding.ivMap.getId(), 3,
                        binding.layoutPreview.getId(), 4, margin.intValue());
            } else {
                connSet.clearConnection(binding.ivMap.getId(), 3, binding.layoutPreview.getId(), 4);
            }

            margin = connSet.margin;
            connSet.margin = null;
            if (margin != null) {
                connSet.connectWithMargin(binding.layoutPreview.getId(), 4,
                        binding.ivMap.getId(), 3, margin.intValue());
            } else {
                connSet.clearConnection(binding.layoutPreview.getId(), 4, binding.ivMap.getId(), 3);
            }
        } else {
            // Both the arrow and the map container are shown when expanded; requestLayout asks for
            // a fresh layout pass because the container may have been GONE while collapsed.
            binding.ivMap.setVisibility(View.VISIBLE);
            binding.map.setVisibility(View.VISIBLE);
            binding.map.requestLayout();
            binding.ivMap.setImageResource(R.drawable.ic_up_arrow);
            binding.ivMap.setBackgroundResource(R.drawable.ic_map_transprent);

            connSet = new ConstraintSetBuilder();
            connSet.copyFrom(binding.constraintCard);

            margin = connSet.margin;
            connSet.margin = null;
            if (margin != null) {
                connSet.connectWithMargin(binding.layoutPreview.getId(), 4,
                        binding.map.getId(), 3, margin.intValue());
            } else {
                connSet.clearConnection(binding.layoutPreview.getId(), 4, binding.map.getId(), 3);
            }

            margin = connSet.margin;
            connSet.margin = null;
            if (margin != null) {
                connSet.connectWithMargin(binding.ivMap.getId(), 4,
                        binding.map.getId(), 4, margin.intValue());
            } else {
                connSet.clearConnection(binding.ivMap.getId(), 4, binding.map.getId(), 4);
            }

            // Only the expanded layout clears ivMap's anchor on side 3, which the collapsed branch
            // connects to layoutPreview.
            connSet.clearAnchor(binding.ivMap.getId(), 3);
        }

        // Applied after either branch, so the visibility changes above and the rebuilt constraints
        // take effect together on the card.
        connSet.applyTo(binding.constraintCard);

        // Rewritten on every bind so a recycled ivMap does not keep the position of the row it
        // showed before.
        binding.ivMap.setTag(position);
        binding.ivMap.setOnClickListener(new ViewClickHandler(this, 7));

    }

    /** Pops the fragment back stack starting from its first entry, if there is one. */
    public void removeMapFragment() {
        FragmentManager supportFragmentManager = this.activity.getSupportFragmentManager();
        int localEntries = supportFragmentManager.getBackStackEntryCount();
        // Popping inclusively from entry 0 removes every entry on the back stack, so three entries
        // leave none; the pop is queued rather than run at once.
        if (localEntries > 0) {
            FragmentManager.BackStackEntry backStackEntry = supportFragmentManager.getBackStackEntryAt(0);
            supportFragmentManager.popBackStack(backStackEntry.getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    /**
     * Called when a row becomes visible — embeds the CardMapFragment inside
     * the {@code binding.map} LinearLayout for the expanded position.
     */
    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder viewHolder) {
        BaseRecyclerAdapter.BindingViewHolder holder = (BaseRecyclerAdapter.BindingViewHolder) viewHolder;
        super.onViewAttachedToWindow(holder);
        // Only the row at expandedPosition is given a map; other rows keep whatever their map
        // container already holds.
        if (expandedPosition == holder.getLayoutPosition()) {
            ((MaintenanceHistoryDetailCardBinding) holder.getBinding()).map.removeAllViews();
            // A fresh FrameLayout becomes the fragment container, with an ID of the position plus
            // one (position 0 gives ID 1). The transaction below reads this ID back through the
            // container's first child.
            View childLayout = new FrameLayout(this.activity);
            childLayout.setId(holder.getLayoutPosition() + 1);
            ((MaintenanceHistoryDetailCardBinding) holder.getBinding()).map.addView(childLayout, 0);

            // The back stack is popped before the new transaction is built, so entries left by
            // earlier rows are removed first.
            removeMapFragment();

            CardMapFragment<MaintenanceHistoryDetailItem> mapFragment = new CardMapFragment<>();
            Bundle bundleObj = new Bundle();
            // The item is stored under the key "Item" and must be Serializable, otherwise the cast
            // throws ClassCastException.
            bundleObj.putSerializable("Item", (Serializable) this.getItem(holder.getLayoutPosition()));
            mapFragment.setArguments(bundleObj);

            FragmentManager supportFragmentManager = this.activity.getSupportFragmentManager();
            a_2 fragmentTransaction = new a_2(supportFragmentManager);
            fragmentTransaction.c(null);
            // The container ID comes from child 0, which is the frame just inserted at index 0,
            // and the fragment is tagged "CardMapFragment".
            fragmentTransaction.f(((MaintenanceHistoryDetailCardBinding) holder.getBinding()).map.getChildAt(0).getId(), (Fragment) mapFragment, "CardMapFragment", 1);
            fragmentTransaction.d();
        }
    }
}
