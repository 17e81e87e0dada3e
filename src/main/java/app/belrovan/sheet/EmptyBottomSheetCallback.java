package app.belrovan.sheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Both overrides ignore their arguments and do nothing.
 */
public final class EmptyBottomSheetCallback
        extends BottomSheetBehavior.d_2 {

    @Override
    public final void b(View view) {
    }
    @Override
    public final void c(View view, int i) {
    }
}
