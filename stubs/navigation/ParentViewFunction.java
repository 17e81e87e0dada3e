// Stand-in under an invented name for androidx.navigation.Navigation's "parent view" step: a view's
// parent when it is a View, else null.
package navigation;

import android.view.View;
import android.view.ViewParent;

import kotlin.jvm.functions.Function1;

public final class ParentViewFunction implements Function1<View, View> {
    public static final ParentViewFunction INSTANCE = new ParentViewFunction();

    private ParentViewFunction() {
    }

    @Override
    public View invoke(View view) {
        ViewParent parent = view.getParent();
        return parent instanceof View ? (View) parent : null;
    }
}
