package setting.profile.coroutines;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Logs the driver out on the server (answer in logoutResult), in a form Java can launch in a coroutine scope: it runs DoDvirLogoutContinuationKt.doDVIRLogout (DoDvirLogoutContinuation.kt). The
 * trailing Continuation of the constructor is unused (callers pass null).
 */
public final class DoDvirLogoutContinuation implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final ProfileViewModel viewModel;
    private final String imei;

    public DoDvirLogoutContinuation(ProfileViewModel viewModel, String imei, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.imei = imei;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return DoDvirLogoutContinuationKt.doDVIRLogout(viewModel, imei, continuation);
    }
}
