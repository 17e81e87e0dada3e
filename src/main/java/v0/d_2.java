package v0;

/**
 * R8-merged helpers under an obfuscated name. w(t) rethrows the errors no code can recover from
 * (RxJava's Exceptions.throwIfFatal); every other error is left to the caller.
 */
public final class d_2 {
    private d_2() {
    }

    public static void w(Throwable error) {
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

    /** g is the owner a viewModels(ownerProducer) lazy holds: the lazily made ViewModelStoreOwner. */
    public static androidx.lifecycle.ViewModelStoreOwner g(kotlin.Lazy<?> ownerLazy) {
        return (androidx.lifecycle.ViewModelStoreOwner) ownerLazy.getValue();
    }

    /** k is fragment-ktx's createViewModelLazy(fragment, class, store, extras, factory). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static kotlin.Lazy k(androidx.fragment.app.Fragment fragment, kotlin.reflect.KClass viewModelClass,
            kotlin.jvm.functions.Function0 storeProducer, kotlin.jvm.functions.Function0 extrasProducer,
            kotlin.jvm.functions.Function0 factoryProducer) {
        return androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(fragment, viewModelClass,
                storeProducer, extrasProducer, factoryProducer);
    }

    /** s asks the user to turn location on: opens the system location settings screen. */
    public static void s(android.content.Context context) {
        android.content.Intent intent = new android.content.Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
