/*
 * Forwards a tap on a trip row's vehicle name to the adapter's onTripClick, passing the stored
 * position and the item at that position. Nothing happens when no callback is set.
 */
package app.adapter;

import android.view.View;

import kotlin.jvm.functions.Function2;

public final class TripItemClickListener implements View.OnClickListener {
    public final TripAdapter owner;
    public final int position;

    public TripItemClickListener(TripAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        TripAdapter adapter = this.owner;
        // Fixed when the row was bound. getItem reads the adapter's current list at click time.
        int position = this.position;
        Function2 function2 = adapter.onTripClick;
        if (function2 != null) {
            function2.invoke(position, adapter.getItem(position));
        }
    }
}
