package binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Binding of activity_find_nearby.xml: the app bar and the container the nearby fragment goes in.
 * variant tells which inflater built it (0 for the find-nearby screen).
 */
public final class ActivityFindNearbyBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppBarLayout appBarLayout;
    public final FrameLayout container;
    public final int variant;

    public ActivityFindNearbyBinding(ConstraintLayout rootView, AppBarLayout appBarLayout,
            FrameLayout container, int variant) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.container = container;
        this.variant = variant;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
