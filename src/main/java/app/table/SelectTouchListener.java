/*
 * Toggles per-row checkbox state in TableAdapter.checkboxStates when the GestureDetector consumes
 * a touch on checkboxRecyclerView. The row under the touch point is found by its coordinates and
 * mapped to its adapter position, which serves as the map key. After each change, the checkbox
 * list's adapter is told that its whole data set changed, so every row redraws. Events the
 * detector does not consume go to mainRecyclerView, and every event is reported as handled.
 */
package app.table;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SelectTouchListener implements View.OnTouchListener {

    public final GestureDetector detector;
    public final TableAdapter owner;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        GestureDetector gestureDetector = this.detector;
        TableAdapter tableAdapter = this.owner;
        if (gestureDetector.onTouchEvent(motionEvent)) {
            View childView = tableAdapter.checkboxRecyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
            if (childView != null) {
                int position = tableAdapter.checkboxRecyclerView.getChildAdapterPosition(childView);
                // A position already in the map has its value flipped, for example from true to
                // false; a null stored value is left as it is.
                if (tableAdapter.checkboxStates.containsKey(position)) {
                    Boolean value = (Boolean) tableAdapter.checkboxStates.get(position);
                    if (value != null) {
                        tableAdapter.checkboxStates.put(position, !value);
                    }
                } else {
                    // A position seen for the first time is stored as FALSE rather than toggled,
                    // so the first tap on a row records it as unchecked.
                    tableAdapter.checkboxStates.put(position, Boolean.FALSE);
                }

                RecyclerView.Adapter recyclerAdapter = tableAdapter.checkboxRecyclerView.getAdapter();
                if (recyclerAdapter != null) {
                    recyclerAdapter.notifyDataSetChanged();
                }
                Boolean state = (Boolean) tableAdapter.checkboxStates.get(position);
            }
        } else {
            tableAdapter.mainRecyclerView.onTouchEvent(motionEvent);
        }
        return true;
    }

    public SelectTouchListener(GestureDetector gestureDetector, TableAdapter tableAdapter) {
        this.detector = gestureDetector;
        this.owner = tableAdapter;
    }
}
