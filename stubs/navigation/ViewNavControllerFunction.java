// Stand-in under an invented name for androidx.navigation.Navigation's tag lookup: the NavController
// stored on a view (directly or through a WeakReference), or null.
package navigation;

import android.view.View;

import androidx.navigation.NavController;

import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function1;

public final class ViewNavControllerFunction implements Function1<View, NavController> {
    public static final ViewNavControllerFunction INSTANCE = new ViewNavControllerFunction();

    private ViewNavControllerFunction() {
    }

    @Override
    public NavController invoke(View view) {
        Object tag = view.getTag(com.dvir.vipdriver.R.id.nav_controller_view_tag);
        if (tag instanceof WeakReference) {
            tag = ((WeakReference<?>) tag).get();
        }
        return tag instanceof NavController ? (NavController) tag : null;
    }
}
