package viewmodel;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/** The app's Fragment view-model lazy helpers under the names some screens use (see ErrorLog). */
public final class ViewModelLazies {
    private ViewModelLazies() {
    }

    @SuppressWarnings("rawtypes")
    public static Lazy createLazy(Fragment fragment, KClass viewModelClass, Function0 storeProducer,
            Function0 extrasProducer, Function0 factoryProducer) {
        return ErrorLog.createViewModelLazy(fragment, viewModelClass, storeProducer, extrasProducer, factoryProducer);
    }

    /** createViewModelLazy under this class's name (the same lazy). */
    @SuppressWarnings("rawtypes")
    public static Lazy createViewModelLazy(Fragment fragment, KClass viewModelClass, Function0 storeProducer,
            Function0 extrasProducer, Function0 factoryProducer) {
        return createLazy(fragment, viewModelClass, storeProducer, extrasProducer, factoryProducer);
    }

    public static ViewModelStoreOwner ownerOf(Lazy<?> ownerLazy) {
        return ErrorLog.getOwner(ownerLazy);
    }
}
