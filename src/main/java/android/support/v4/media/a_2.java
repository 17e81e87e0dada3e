package android.support.v4.media;

/**
 * R8-merged static helpers (only the members called so far): f starts a StringBuilder with the given
 * text, as Kotlin string templates and data-class toString do.
 */
public final class a_2 {
    private a_2() {
    }

    public static StringBuilder f(String text) {
        return new StringBuilder(text);
    }

    /**
     * e is the store of the owner a view-model lazy resolves to, checked non-null with the given
     * expression text, as Fragment view-model lazies do.
     */
    public static androidx.lifecycle.ViewModelStore e(kotlin.Lazy<?> ownerLazy, String expression) {
        androidx.lifecycle.ViewModelStore store = ((androidx.lifecycle.ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(store, expression);
        return store;
    }
}
