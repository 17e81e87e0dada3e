/*
 * Wraps the splash screen's root view only. Inflation is delegated to
 * SplashBindingInflater.INSTANCE, and its result is cast to this type.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welratec.dvir.ui.splash.SplashBindingInflater;

/** View binding for res/layout/activity_splash.xml; only the root is kept. */
public final class ActivitySplashBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public ActivitySplashBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivitySplashBinding inflate(LayoutInflater inflater) {
        return (ActivitySplashBinding) SplashBindingInflater.INSTANCE.invoke(inflater);
    }

    /**
     * The delegate builds the view first, and only then is it added to parent. parent is never
     * used while inflating, so it may be null whenever attachToParent is false.
     */
    public static ActivitySplashBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        ActivitySplashBinding binding = inflate(inflater);
        if (attachToParent) parent.addView(binding.getRoot());
        return binding;
    }
}
