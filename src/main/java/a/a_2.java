package a;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.internal.Intrinsics;

/**
 * R8-merged helper of the activityViewModels wiring: d gives the creation extras of the
 * fragment's activity, checked non-null under the given expression text.
 */
public final class a_2 {
    private a_2() {
    }

    public static CreationExtras d(Fragment fragment, String expression) {
        CreationExtras extras = fragment.requireActivity().getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullExpressionValue(extras, expression);
        return extras;
    }
}
