package c4;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

/**
 * R8-merged helper of the activityViewModels wiring: b gives the default view model factory of
 * the fragment's activity, checked non-null under the given expression text.
 */
public final class k_2 {
    private k_2() {
    }

    public static ViewModelProvider.Factory b(Fragment fragment, String expression) {
        ViewModelProvider.Factory factory = fragment.requireActivity().getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(factory, expression);
        return factory;
    }
}
