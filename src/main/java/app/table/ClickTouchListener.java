/*
 * Turns touches on the left list of a TableAdapter into body-click callbacks that receive the row
 * position and its data item. Every event first goes to the GestureDetector; when the detector
 * consumes it, the child view under the touch point is found in leftRecyclerView and mapped to an
 * adapter position. Events the detector does not consume go to mainRecyclerView instead. onTouch
 * returns true in every case, so the touched view never handles the events itself.
 */
package app.table;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.functions.Function2;

public final class ClickTouchListener implements View.OnTouchListener {

    public final GestureDetector detector;
    public final TableAdapter owner;

    public ClickTouchListener(GestureDetector gestureDetector, TableAdapter tableAdapter) {
        this.detector = gestureDetector;
        this.owner = tableAdapter;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        GestureDetector gestureDetector = this.detector;
        TableAdapter tableAdapter = this.owner;

        if (gestureDetector.onTouchEvent(motionEvent)) {
            View childView = tableAdapter.leftRecyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());

            // The listener runs only if data is non-empty.
            if (childView != null && tableAdapter.data.size() > 0) {
                Function2 listener = tableAdapter.onBodyClickListener;
                if (listener != null) {
                    // A negative position means the view has no adapter position, as while the
                    // layout is changing, and the tap is dropped.
                    Integer position = tableAdapter.leftRecyclerView.getChildAdapterPosition(childView);
                    if (position >= 0) {
                        // The adapter position indexes data directly, so the left list must show
                        // rows in the same order as data.
                        Object item = tableAdapter.data.get(position);
                        listener.invoke(position, item);
                    }
                }
            }
        } else {
            // Taps that are not single clicks are forwarded so the main list can scroll
            tableAdapter.mainRecyclerView.onTouchEvent(motionEvent);
        }
        return true;
    }
}
