/*
 * One click listener class serves two owners, chosen by kind. For a TripAdapter row, the stored
 * position and that row's item go to the adapter's inherited itemClickListener. For a
 * BreakDownOverViewFragment, the image URLs of the breakdown row at that position are handed to
 * the gallery destination.
 */
package app.adapter;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.base.BaseRecyclerAdapter;
import app.table.TableAdapter;
import com.dvir.vipdriver.R;
import com.welratec.dvir.model.AccidentBreakdownItem;
import com.welratec.dvir.ui.report.breakdown.BreakDownOverViewFragment;
import kotlin.jvm.functions.Function2;

/**
 * Kind 0 forwards a trip row click to the adapter's item listener;
 * any other kind opens the gallery for a breakdown row.
 */
public final class ItemClickListener3 implements View.OnClickListener {
    /**
     * Decides how owner is cast. Pairing a kind with the wrong owner type throws
     * ClassCastException when the view is clicked.
     */
    public final int kind;
    public final Object owner;
    /**
     * Captured when the listener is created. At click time it indexes whatever list the adapter or
     * table holds then.
     */
    public final int position;

    public ItemClickListener3(Object owner, int position, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                BaseRecyclerAdapter<?, ?> adapter = (TripAdapter) this.owner;
                int position = this.position;
                // This is the base adapter's listener, separate from TripAdapter.onTripClick. When
                // it is null the click is ignored.
                Function2 function2 = adapter.itemClickListener;
                if (function2 != null) {
                    function2.invoke(position, adapter.getItem(position));
                }
                return;
            }
            default: {
                BreakDownOverViewFragment fragment = (BreakDownOverViewFragment) this.owner;
                int position = this.position;
                TableAdapter<AccidentBreakdownItem> tableAdapter = fragment.tableAdapter;
                AccidentBreakdownItem accidentBreakdownItem = tableAdapter.getItem(position);
                // A row with no images does nothing, so the gallery never opens with an empty
                // list.
                if (accidentBreakdownItem.getImages().size() > 0) {
                    // Copied into an array because the Bundle stores it with putStringArray under
                    // the key "urls".
                    String[] array = accidentBreakdownItem.getImages().toArray(new String[0]);
                    NavController navController = NavHostFragment.Companion.findNavController(fragment);
                    Bundle bundle = new Bundle();
                    bundle.putStringArray("urls", array);
                    // Navigates with the bundle as arguments and no navigation options.
                    navController.navigate(R.id.action_breakdownSummaryFragment_to_galleryFragment, bundle, null);
                }
                return;
            }
        }
    }
}
