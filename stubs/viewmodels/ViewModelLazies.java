// Stand-in under an invented name for fragment-ktx's createViewModelLazy: a ViewModelLazy from the
// store, extras and factory producers (the owner's default factory when factoryProducer is null).
package viewmodels;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public final class ViewModelLazies {
    private ViewModelLazies() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static ViewModelLazy createLazy(Fragment fragment, KClass viewModelClass,
            Function0<? extends ViewModelStore> storeProducer,
            Function0<? extends CreationExtras> extrasProducer,
            Function0<? extends ViewModelProvider.Factory> factoryProducer) {
        Function0<? extends ViewModelProvider.Factory> factory = factoryProducer != null
                ? factoryProducer : (Function0<ViewModelProvider.Factory>) fragment::getDefaultViewModelProviderFactory;
        return new ViewModelLazy<ViewModel>((KClass<ViewModel>) viewModelClass, storeProducer, factory, extrasProducer);
    }

    /** The view model store owner that an owner-producer lazy holds (viewModels' ownerProducer). */
    public static androidx.lifecycle.ViewModelStoreOwner getOwner(kotlin.Lazy<?> ownerLazy) {
        return (androidx.lifecycle.ViewModelStoreOwner) ownerLazy.getValue();
    }

    /** createViewModelLazy under the name some screens use (same as createLazy). */
    public static ViewModelLazy createViewModelLazy(Fragment fragment, KClass viewModelClass,
            Function0<? extends ViewModelStore> storeProducer,
            Function0<? extends CreationExtras> extrasProducer,
            Function0<? extends ViewModelProvider.Factory> factoryProducer) {
        return createLazy(fragment, viewModelClass, storeProducer, extrasProducer, factoryProducer);
    }
}
