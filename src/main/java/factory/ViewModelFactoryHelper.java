/*
 * Every public method here returns the same thing: the host activity's default view model factory.
 * Only requireDefaultViewModelProviderFactory does the work; the other five methods pass their
 * arguments straight through to it, so they behave identically.
 */
package factory;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/**
 * The host activity's default view model factory, for view models shared with the activity
 * (activityViewModels). The message names the expression in the failure if there is no activity.
 */
public final class ViewModelFactoryHelper {
    private ViewModelFactoryHelper() {
    }

    /**
     * requireActivity throws IllegalStateException when the fragment is not attached to an
     * activity. The null check below is a separate failure path: message becomes the
     * NullPointerException's text.
     */
    public static ViewModelProvider.Factory requireDefaultViewModelProviderFactory(Fragment fragment, String message) {
        ViewModelProvider.Factory factory = fragment.requireActivity().getDefaultViewModelProviderFactory();
        if (factory == null) {
            throw new NullPointerException(message);
        }
        return factory;
    }

    /**
     * This method and the four after it are aliases; changing the lookup means changing only
     * requireDefaultViewModelProviderFactory.
     */
    public static ViewModelProvider.Factory getActivityFactory(Fragment fragment, String message) {
        return requireDefaultViewModelProviderFactory(fragment, message);
    }

    public static ViewModelProvider.Factory getDefaultViewModelProviderFactory(Fragment fragment, String message) {
        return requireDefaultViewModelProviderFactory(fragment, message);
    }

    public static ViewModelProvider.Factory defaultFactory(Fragment fragment, String message) {
        return requireDefaultViewModelProviderFactory(fragment, message);
    }

    public static ViewModelProvider.Factory getDefaultFactory(Fragment fragment, String message) {
        return requireDefaultViewModelProviderFactory(fragment, message);
    }

    public static ViewModelProvider.Factory factoryOf(Fragment fragment, String message) {
        return requireDefaultViewModelProviderFactory(fragment, message);
    }
}
