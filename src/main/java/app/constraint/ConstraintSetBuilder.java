package app.constraint;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

/**
 * Edits a ConstraintLayout's constraints the way the app's Kotlin constraint helpers do: copy the
 * current ones, connect sides (with the pending margin when one is set), then apply. Sides use
 * ConstraintSet's numbers (3 = TOP, 4 = BOTTOM).
 */
public final class ConstraintSetBuilder {
    private final ConstraintSet set = new ConstraintSet();
    /** The margin for the next connection, or null for none. */
    public Integer margin;

    public void copyFrom(ConstraintLayout layout) {
        set.clone(layout);
    }

    public void connectWithMargin(int startId, int startSide, int endId, int endSide, int margin) {
        set.connect(startId, startSide, endId, endSide, margin);
    }

    /** Connects the two sides with no margin (the form used when no margin is pending). */
    public void clearConnection(int startId, int startSide, int endId, int endSide) {
        set.connect(startId, startSide, endId, endSide);
    }

    /** Removes the view's constraint on that side. */
    public void clearAnchor(int viewId, int side) {
        set.clear(viewId, side);
    }

    public void applyTo(ConstraintLayout layout) {
        set.applyTo(layout);
    }
}
