package viewmodel;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * The app's view-model helpers that the build merged into one class (Fragment view-model lazies and
 * the lazily found store owner), plus RxJava's fatal-error check.
 */
public final class ErrorLog {
    private ErrorLog() {
    }

    /**
     * A view model of the given class, made on first read from the store, extras and factory the
     * producers give (Fragment.createViewModelLazy).
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Lazy createViewModelLazy(Fragment fragment, KClass viewModelClass, Function0 storeProducer,
            Function0 extrasProducer, Function0 factoryProducer) {
        return FragmentViewModelLazyKt.createViewModelLazy(fragment, viewModelClass, storeProducer, extrasProducer,
                factoryProducer);
    }

    /** The same as createViewModelLazy. */
    @SuppressWarnings("rawtypes")
    public static Lazy lazyViewModel(Fragment fragment, KClass viewModelClass, Function0 storeProducer,
            Function0 extrasProducer, Function0 factoryProducer) {
        return createViewModelLazy(fragment, viewModelClass, storeProducer, extrasProducer, factoryProducer);
    }

    /** The store owner the lazy resolves to (resolving it now if needed). */
    public static ViewModelStoreOwner getOwner(Lazy<?> ownerLazy) {
        return (ViewModelStoreOwner) ownerLazy.getValue();
    }

    public static ViewModelStoreOwner findOwner(Lazy<?> ownerLazy) {
        return getOwner(ownerLazy);
    }

    public static ViewModelStoreOwner findViewModelStoreOwner(Lazy<?> ownerLazy) {
        return getOwner(ownerLazy);
    }

    /** Rethrows errors that must not be swallowed (VirtualMachineError, ThreadDeath, LinkageError). */
    public static void throwIfFatal(Throwable error) {
        if (error instanceof VirtualMachineError) {
            throw (VirtualMachineError) error;
        }
        if (error instanceof ThreadDeath) {
            throw (ThreadDeath) error;
        }
        if (error instanceof LinkageError) {
            throw (LinkageError) error;
        }
    }
}
