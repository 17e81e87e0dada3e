/*
 * Bottom sheet callback whose slide and state-change handlers both do nothing, so registering it
 * changes no behavior.
 */
package app.belrovan.sheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class EmptyBottomSheetCallback
        extends BottomSheetBehavior.BottomSheetCallback {

    @Override
    public final void onSlide(View view, float slideOffset) {
    }
    @Override
    public final void onStateChanged(View view, int i) {
    }
}
