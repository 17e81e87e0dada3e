package androidx.fragment.app;

/**
 * R8-merged static helpers (only the members called so far): k ends a data-class toString,
 * appending the last value and the closing character.
 */
public final class a1_2 {
    private a1_2() {
    }

    public static String k(StringBuilder builder, String value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** The view model store of the fragment's activity, checked non-null under the expression text. */
    public static androidx.lifecycle.ViewModelStore h(Fragment fragment, String expression) {
        androidx.lifecycle.ViewModelStore store = fragment.requireActivity().getViewModelStore();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(store, expression);
        return store;
    }
}
