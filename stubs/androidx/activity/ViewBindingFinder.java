// Stand-in under another name for androidx.viewbinding.ViewBindings (findChildViewById).
package androidx.activity;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class ViewBindingFinder {
    private ViewBindingFinder() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    /** The same lookup; the caller reports a null result as a missing view. */
    public static <T extends View> T findRequiredView(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
