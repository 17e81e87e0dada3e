package helpers;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/**
 * The host activity's default ViewModelProvider.Factory (activityViewModels); message names the
 * expression if there is none.
 */
public final class ViewModelFactoryHelper {
    private ViewModelFactoryHelper() {
    }

    public static ViewModelProvider.Factory defaultFactory(Fragment fragment, String message) {
        ViewModelProvider.Factory factory = fragment.requireActivity().getDefaultViewModelProviderFactory();
        if (factory == null) {
            throw new NullPointerException(message);
        }
        return factory;
    }
}
